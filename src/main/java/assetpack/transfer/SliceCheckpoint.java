/*
 * Holds a checkpoint for slice extraction: a status, a file path, an offset in that file, a
 * remaining byte count and a previous chunk number, all in final fields. equals compares against
 * any SliceCheckpointBase through its getters. hashCode mixes the same five fields, so equal
 * checkpoints hash alike.
 */
package assetpack.transfer;

public final class SliceCheckpoint extends SliceCheckpointBase {
    public final int extractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;

    public SliceCheckpoint(int extractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.extractionStatus = extractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    /**
     * Final, and assigned in the constructor like the other fields even though it is declared
     * after it.
     */
    public final int previousChunk;

    @Override
    public final int getExtractionStatus() {
        return this.extractionStatus;
    }

    @Override
    public final int getPreviousChunk() {
        return this.previousChunk;
    }

    @Override
    public final long getFileOffset() {
        return this.fileOffset;
    }

    @Override
    public final long getRemainingBytes() {
        return this.remainingBytes;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any SliceCheckpointBase can compare equal, not just this class; a null argument fails
        // instanceof and gives false.
        if (o instanceof SliceCheckpointBase) {
            SliceCheckpointBase other = (SliceCheckpointBase) o;
            int otherStatus = other.getExtractionStatus();
            if (this.extractionStatus == otherStatus) {
                String myPath = this.filePath;
                String otherPath = other.getFilePath();
                // Two null paths count as equal.
                boolean pathEq = myPath == null ? otherPath == null : myPath.equals(otherPath);
                if (pathEq && this.fileOffset == other.getFileOffset()
                        && this.remainingBytes == other.getRemainingBytes()
                        && this.previousChunk == other.getPreviousChunk()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003.
        int h = (this.extractionStatus ^ 1000003) * 1000003;
        String path = this.filePath;
        h ^= path == null ? 0 : path.hashCode();
        h *= 1000003;
        long fo = this.fileOffset;
        // A long is folded to an int by XORing its high and low 32 bits; for 4294967297 this gives
        // 4294967296, which casts to 0.
        h = (h ^ (int) (fo ^ (fo >>> 32))) * 1000003;
        long rb = this.remainingBytes;
        h ^= (int) (rb ^ (rb >>> 32));
        // previousChunk is XORed in last, with no multiply after it.
        return (h * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String path = this.filePath;
        // 157 is only the builder's starting capacity; String.valueOf counts a null path as
        // "null", and the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(157 + String.valueOf(path).length());
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(this.extractionStatus);
        sb.append(", filePath=");
        sb.append(path);
        sb.append(", fileOffset=");
        sb.append(this.fileOffset);
        sb.append(", remainingBytes=");
        sb.append(this.remainingBytes);
        sb.append(", previousChunk=");
        sb.append(this.previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
