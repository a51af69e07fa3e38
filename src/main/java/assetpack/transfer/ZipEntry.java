/*
 * Describes one ZIP entry by its name, size, compression method, partial and end-of-archive flags,
 * and raw header bytes. equals checks these fields in turn, stops at the first mismatch, and
 * compares headers by content. hashCode mixes the same six values, so equal entries hash alike.
 * The header array is stored and returned by reference, so changing its contents changes this
 * entry's equality and hash.
 */
package assetpack.transfer;

import java.util.Arrays;

public final class ZipEntry extends AbstractZipEntry {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean partial;
    public final boolean endOfArchive;
    public final byte[] headerBytes;

    public ZipEntry(String name, long size, int compressionMethod,
                    boolean partial, boolean endOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.partial = partial;
        this.endOfArchive = endOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final int getCompressionMethod() {
        return this.compressionMethod;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEndOfArchive() {
        return this.endOfArchive;
    }

    @Override
    public final boolean isPartial() {
        return this.partial;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any AbstractZipEntry can compare equal; a null argument fails instanceof and gives
        // false.
        if (o instanceof AbstractZipEntry) {
            AbstractZipEntry other = (AbstractZipEntry) o;
            String name = this.name;
            String otherName = other.getName();
            // Two null names count as equal.
            if (name == null ? otherName == null : name.equals(otherName)) {
                long sz = this.size;
                if (sz == other.getSize()) {
                    int cm = this.compressionMethod;
                    if (cm == other.getCompressionMethod()) {
                        boolean p = this.partial;
                        if (p == other.isPartial()) {
                            boolean eoa = this.endOfArchive;
                            if (eoa == other.isEndOfArchive()) {
                                byte[] hdr = this.headerBytes;
                                // For another ZipEntry the field is read directly; any other
                                // AbstractZipEntry is asked through getHeaderBytes().
                                byte[] otherHdr = other instanceof ZipEntry
                                        ? ((ZipEntry) other).headerBytes
                                        : other.getHeaderBytes();
                                // Arrays.equals compares the arrays by content, and treats two
                                // null arrays as equal.
                                boolean hdrEq = Arrays.equals(hdr, otherHdr);
                                if (hdrEq) return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        String n = this.name;
        h = (h ^ (n == null ? 0 : n.hashCode())) * 1000003;
        long sz = this.size;
        // The size is folded to an int by XORing its high and low 32 bits, as in Long.hashCode.
        h = (h ^ (int) (sz ^ (sz >>> 32))) * 1000003;
        h ^= this.compressionMethod;
        // Each boolean adds 1231 or 1237, the same values Boolean.hashCode returns.
        h = h * 1000003 ^ (this.partial ? 1231 : 1237);
        h = h * 1000003 ^ (this.endOfArchive ? 1231 : 1237);
        // Arrays.hashCode is based on content, and gives 0 for a null array.
        return (h * 1000003) ^ java.util.Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        // The header prints as a decimal list such as "[1, 2]", or as "null" when the array is
        // null.
        String hexHeader = java.util.Arrays.toString(this.headerBytes);
        String n = this.name;
        StringBuilder sb = new StringBuilder(
                126 + String.valueOf(n).length() + String.valueOf(hexHeader).length());
        sb.append("ZipEntry{name=");
        sb.append(n);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", compressionMethod=");
        sb.append(this.compressionMethod);
        sb.append(", isPartial=");
        sb.append(this.partial);
        sb.append(", isEndOfArchive=");
        sb.append(this.endOfArchive);
        sb.append(", headerBytes=");
        sb.append(hexHeader);
        sb.append("}");
        return sb.toString();
    }
}
