/*
 * Converts between XYZ and Oklab-style L, a, b through two fixed 3x3 matrices, with a signed cube
 * root between them going forward and a cube going back. The forward matrix and both inverses are
 * built once at class load. The array methods work in place. The scalar methods take row products
 * of the same matrices and return either packed X and Y bits or a single component.
 * Reverse-direction inputs are clamped to L 0..1 and a, b ±0.5; convertToSpace clamps neither its
 * XYZ input nor its Lab output.
 */
package color.lab.callbacks;

import util.MathUtils;

/**
 * Oklab color space.
 */
public final class OklabSpace extends Painter {
  
  /**
   * Product of the fixed matrix and a Bradford adaptation built from the two given white points,
   * computed once in the static initializer.
   */
  public static final float[] xyzToLms = Matrix3.multiply(
      new float[]{
          0.818933f, 0.032984544f, 0.0482003f,
          0.36186674f, 0.9293119f, 0.26436627f,
          -0.12885971f, 0.03614564f, 0.6338517f
      },
      Matrix3.bradfordAdaptation(
          Adaptation.BRADFORD.transform,
          new float[]{0.964212f, 1.0f, 0.8251883f},
          new float[]{0.95042855f, 1.0f, 1.0889004f}
      )
  );
  
  public static final float[] lmsPrimeToLab = {
      0.21045426f, 1.9779985f, 0.025904037f,
      0.7936178f, -2.4285922f, 0.78277177f,
      -0.004072047f, 0.4505937f, -0.80867577f
  };
  
  /**
   * Static fields initialize in textual order, so these inverses must stay below the matrices they
   * invert. Moved above them, invert would receive null.
   */
  public static final float[] lmsToXyz = Matrix3.invert(xyzToLms);
  
  public static final float[] labToLmsPrime = Matrix3.invert(lmsPrimeToLab);
  
  public OklabSpace() {
    super(
        "Oklab",
        ColorModel.LAB,
        17
    );
  }
  
  @Override
  public float[] fromXyz(float[] v) {
    Matrix3.multiplyInPlace(xyzToLms, v);
    // Math.pow returns NaN for a negative base with a fractional exponent, so the magnitude is
    // rooted and the sign is put back: -8 becomes -2.
    v[0] = Math.signum(v[0]) * (float) Math.pow(Math.abs(v[0]), 1f / 3f);
    v[1] = Math.signum(v[1]) * (float) Math.pow(Math.abs(v[1]), 1f / 3f);
    v[2] = Math.signum(v[2]) * (float) Math.pow(Math.abs(v[2]), 1f / 3f);
    Matrix3.multiplyInPlace(lmsPrimeToLab, v);
    return v;
  }
  
  @Override
  public float getMaxValue(int component) {
    return component == 0 ? 1.0f : 0.500f;
  }
  
  @Override
  public float getMinValue(int component) {
    return component == 0 ? 0.0f : -0.500f;
  }
  
  @Override
  public long toXyzPacked(float v0, float v1, float v2) {
    v0 = MathUtils.clamp(v0, 0.0f, 1.0f);
    v1 = MathUtils.clamp(v1, -0.500f, 0.500f);
    v2 = MathUtils.clamp(v2, -0.500f, 0.500f);
    float l, ma, s;
    l = Matrix3.dotRow0(v0, v1, v2, labToLmsPrime);
    ma = Matrix3.dotRow1(v0, v1, v2, labToLmsPrime);
    s = Matrix3.dotRow2(v0, v1, v2, labToLmsPrime);
    // l *= l * l gives the cube. Unlike the root going forward, cubing keeps the sign with no
    // special handling.
    l *= l * l;
    ma *= ma * ma;
    s *= s * s;
    float x, y;
    x = Matrix3.dotRow0(l, ma, s, lmsToXyz);
    y = Matrix3.dotRow1(l, ma, s, lmsToXyz);
    // Only X and Y are computed. X goes in the high 32 bits and Y in the low 32, as in the other
    // packed conversions.
    return (long) Float.floatToIntBits(x) << 32 | (long) Float.floatToIntBits(y) & 0xffffffffL;
  }
  
  @Override
  public float[] toXyz(float[] v) {
    v[0] = MathUtils.clamp(v[0], 0.0f, 1.0f);
    v[1] = MathUtils.clamp(v[1], -0.500f, 0.500f);
    v[2] = MathUtils.clamp(v[2], -0.500f, 0.500f);
    Matrix3.multiplyInPlace(labToLmsPrime, v);
    v[0] *= v[0] * v[0];
    v[1] *= v[1] * v[1];
    v[2] *= v[2] * v[2];
    Matrix3.multiplyInPlace(lmsToXyz, v);
    return v;
  }
  
  @Override
  public float getLuminance(float v0, float v1, float v2) {
    v0 = MathUtils.clamp(v0, 0.0f, 1.0f);
    v1 = MathUtils.clamp(v1, -0.500f, 0.500f);
    v2 = MathUtils.clamp(v2, -0.500f, 0.500f);
    float l, ma, s;
    l = Matrix3.dotRow0(v0, v1, v2, labToLmsPrime);
    ma = Matrix3.dotRow1(v0, v1, v2, labToLmsPrime);
    s = Matrix3.dotRow2(v0, v1, v2, labToLmsPrime);
    l *= l * l;
    ma *= ma * ma;
    s *= s * s;
    // Returns the third-row product with lmsToXyz, the third XYZ component, reached by the same
    // path as toXyzPacked.
    return Matrix3.dotRow2(l, ma, s, lmsToXyz);
  }
  
  @Override
  public long convertToSpace(float v0, float v1, float v2, float a, Painter colorSpace) {
    float l, ma, s;
    // Here v0..v2 are read as XYZ and go through the forward path as scalars, with no array
    // touched.
    l = Matrix3.dotRow0(v0, v1, v2, xyzToLms);
    ma = Matrix3.dotRow1(v0, v1, v2, xyzToLms);
    s = Matrix3.dotRow2(v0, v1, v2, xyzToLms);
    l = Math.signum(l) * (float) Math.pow(Math.abs(l), 1f / 3f);
    ma = Math.signum(ma) * (float) Math.pow(Math.abs(ma), 1f / 3f);
    s = Math.signum(s) * (float) Math.pow(Math.abs(s), 1f / 3f);
    float ll, aa, b;
    ll = Matrix3.dotRow0(l, ma, s, lmsPrimeToLab);
    aa = Matrix3.dotRow1(l, ma, s, lmsPrimeToLab);
    b = Matrix3.dotRow2(l, ma, s, lmsPrimeToLab);
    return androidx.activity.n_2.g(ll, aa, b, a, colorSpace);
  }
}
