/*
 * Converts between XYZ and L*a*b* values taken relative to the white point in WhitePoint.xyz. L is
 * clamped to 0..100 and a, b to ±128. The array methods overwrite the caller's array and return
 * it. The scalar methods return either X and Y packed as float bits in a long, or a single
 * component. convertToSpace repeats the fromXyz arithmetic on three scalars and passes the clamped
 * result, with alpha and a target space, to a helper whose long it returns.
 */
package color.lab.callbacks;

import assetpack.transfer.WhitePoint;

import util.MathUtils;

/**
 * Generic CIE L*a*b* color space.
 */
public final class GenericLabSpace extends Painter {
  
  public GenericLabSpace() {
    super(
        "Generic L*a*b*",
        ColorModel.LAB,
        15
    );
  }
  
  @Override
  public float[] fromXyz(float[] v) {
    float[] white = WhitePoint.xyz;
    float x = v[0] / white[0];
    float y = v[1] / white[1];
    float z = v[2] / white[2];
    
    // Above the threshold a ratio takes a cube root; below it, a linear segment. XYZ equal to the
    // white point gives ratios of 1, so L=100, a=0, b=0. A y of 0 takes the linear branch to
    // 0.13793103, so L = 116*0.13793103-16, which is about 0.
    x = x > 0.008856452f ? (float) Math.pow(x, 1f / 3f) : x * 7.787037f + 0.13793103f;
    y = y > 0.008856452f ? (float) Math.pow(y, 1f / 3f) : y * 7.787037f + 0.13793103f;
    z = z > 0.008856452f ? (float) Math.pow(z, 1f / 3f) : z * 7.787037f + 0.13793103f;
    
    float l = 116.0f * y - 16.0f;
    float a = 500.0f * (x - y);
    float b = 200.0f * (y - z);
    
    // Results are written back into the input array, so a caller that still needs the XYZ values
    // must copy them first.
    v[0] = MathUtils.clamp(l, 0.0f, 100.0f);
    v[1] = MathUtils.clamp(a, -128f, 128f);
    v[2] = MathUtils.clamp(b, -128f, 128f);
    return v;
  }
  
  @Override
  public float getMaxValue(int component) {
    // Every index other than 0 gets the a/b range, including indices outside 0..2.
    return component == 0 ? 100.0f : 128.0f;
  }
  
  @Override
  public float getMinValue(int component) {
    return component == 0 ? 0.0f : -128.0f;
  }
  
  @Override
  public long toXyzPacked(float v0, float v1, float v2) {
    v0 = MathUtils.clamp(v0, 0.0f, 100.0f);
    v1 = MathUtils.clamp(v1, -128.0f, 128.0f);
    
    final float fy = (v0 + 16.0f) / 116.0f;
    final float fx = fy + v1 * 0.002f;
    
    // The inverse curve needs no b because only X and Y are produced. With L=100 and a=0, fx=fy=1,
    // and the result is the white point's X and Y.
    float xr = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
    float yr = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
    
    float[] white = WhitePoint.xyz;
    xr *= white[0];
    yr *= white[1];
    
    // X's float bits fill the high 32 bits and Y's the low 32. The mask stops a negative int from
    // sign-extending over X.
    return (long) Float.floatToIntBits(xr) << 32 | (long) Float.floatToIntBits(yr) & 0xffffffffL;
  }
  
  @Override
  public float[] toXyz(float[] v) {
    v[0] = MathUtils.clamp(v[0], 0.0f, 100.0f);
    v[1] = MathUtils.clamp(v[1], -128.0f, 128.0f);
    v[2] = MathUtils.clamp(v[2], -128.0f, 128.0f);
    
    final float fy = (v[0] + 16.0f) / 116.0f;
    final float fx = fy + v[1] * 0.002f;
    // With L=100, a=0 and b=0, fx, fy and fz are all 1, so the method returns exactly the white
    // point.
    final float fz = fy - v[2] * 0.005f;
    
    float xr = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
    float yr = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
    float zr = fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f;
    
    float[] white = WhitePoint.xyz;
    xr *= white[0];
    yr *= white[1];
    zr *= white[2];
    
    v[0] = xr;
    v[1] = yr;
    v[2] = zr;
    
    return v;
  }
  
  @Override
  public float getLuminance(float v0, float v1, float v2) {
    v0 = MathUtils.clamp(v0, 0.0f, 100.0f);
    v2 = MathUtils.clamp(v2, -128.0f, 128.0f);
    
    // Only L and b feed this value; v1 is ignored. The result is the third XYZ component scaled by
    // white[2]. For L=0 and b=0, fz=16/116, which takes the linear branch and gives 0.
    final float fz = (v0 + 16.0f) / 116.0f - v2 * 0.005f;
    final float zr = fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f);
    
    return zr * WhitePoint.xyz[2];
  }
  
  @Override
  public long convertToSpace(float v0, float v1, float v2, float a, Painter colorSpace) {
    float[] white = WhitePoint.xyz;
    float x = v0 / white[0];
    float y = v1 / white[1];
    float z = v2 / white[2];
    
    x = x > 0.008856452f ? (float) Math.pow(x, 1f / 3f) : x * 7.787037f + 0.13793103f;
    y = y > 0.008856452f ? (float) Math.pow(y, 1f / 3f) : y * 7.787037f + 0.13793103f;
    z = z > 0.008856452f ? (float) Math.pow(z, 1f / 3f) : z * 7.787037f + 0.13793103f;
    
    float l = 116.0f * y - 16.0f;
    float ra = 500.0f * (x - y);
    float rb = 200.0f * (y - z);
    
    // The Lab values are clamped before they are passed on, although the XYZ input read above was
    // never clamped.
    return androidx.activity.n_2.g(MathUtils.clamp(l, 0.0f, 100.0f), MathUtils.clamp(ra, -128f, 128f), MathUtils.clamp(rb, -128f, 128f), a, colorSpace);
  }
}
