/*
 * Builds and samples an oscillating keyframe curve. Key points are collected in keyPoints;
 * computeCurve turns them into a CurveData holding a fitted curve and a wave oscillator; getValue
 * samples the result at a progress between 0 and 1. computeCurve must run after the points are
 * added and before getValue, which reads curveData directly. The wave phase is the integral of a
 * piecewise-linear period curve over position, so frequency can change along the path. The fitted
 * curve supplies a per-position offset, phase shift and amplitude.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public abstract class CycleKeyFrameSet {
    public String name;
    /**
     * Copied into the oscillator's waveShape, which getValue switches on to pick the waveform.
     */
    public int waveType = 0;
    /**
     * When non-null, parsed by computeCurve as a parenthesised comma-separated list of numbers.
     * The result becomes the oscillator's custom curve, used when waveShape is 7.
     */
    public String customShape = null;
    public int count = 0;
    /**
     * Sorted in place by computeCurve with IndexComparator, so its order changes after that call.
     */
    public final ArrayList<KeyPoint> keyPoints = new ArrayList<>();
    public CurveData curveData;

    /**
     * Per-point arrays built by computeCurve. positions holds key positions divided by 100.
     * curveOutput receives the interpolated y, z and x at a position.
     */
    public static final class CurveData {
        public float[] xValues;
        public double[] positions;
        public float[] timeValues;
        public float[] yValues;
        public float[] zValues;
        public CurveFitter curveFit;
        public double[] curveOutput;
        public WaveOscillator spline;
    }

    public static final class KeyPoint {
        public final int position;
        public final float time;
        public final float x;
        public final float y;
        public final float z;

        /**
         * Argument order is time, y, z, x, position, which differs from the field order; callers
         * must follow it.
         */
        public KeyPoint(float time, float y, float z, float x, int position) {
            this.position = position;
            this.x = x;
            this.y = y;
            this.time = time;
            this.z = z;
        }
    }

    // Evaluates the wave at f, then scales and offsets it by the fitted curve values.
    public final float getValue(float f) {
        double d;
        CurveData curveData2 = this.curveData;
        CurveFitter curveFitter = curveData2.curveFit;
        double[] dArr = curveData2.curveOutput;
        // With a single key point there is no fitter, so the first point's y, z and x are used as
        // a constant offset, phase shift and amplitude.
        if (curveFitter != null) {
            curveFitter.interpolate(f, dArr);
        } else {
            float[] fArr = curveData2.yValues;
            dArr[0] = (double) fArr[0];
            float[] fArr2 = curveData2.zValues;
            dArr[1] = (double) fArr2[0];
            float[] fArr3 = curveData2.xValues;
            dArr[2] = (double) fArr3[0];
        }
        double[] dArr2 = curveData2.curveOutput;
        double d2 = dArr2[0];
        double d3 = dArr2[1];
        WaveOscillator spline = curveData2.spline;
        int i = 0;
        // The phase d is the integral of the period curve from 0 to f, fixed at 0 for f at or
        // below 0 and at 1 for f at or above 1.
        if (((double) f) <= 0.0d) {
            d = 0.0d;
        } else if (((double) f) >= 1.0d) {
            d = 1.0d;
        } else {
            // Turns a found index, or the encoded result -(insertion point)-1, into i, the first
            // position not below f. For positions [0, 0.5, 1] and f = 0.3 the search returns -2,
            // so i = 1 and the segment runs from 0 to 0.5.
            int binarySearch = Arrays.binarySearch(spline.positions, (double) f);
            if (binarySearch > 0) {
                i = binarySearch;
            } else if (binarySearch != 0) {
                i = -binarySearch - 1;
            }
            float[] fArr4 = spline.periods;
            float f3 = fArr4[i];
            float f4 = fArr4[i - 1];
            double[] dArr3 = spline.positions;
            double d4 = dArr3[i];
            double d5 = dArr3[i - 1];
            // The period is linear within the segment with slope d6, so d adds to area[i-1] the
            // exact integral from d5 to f. For periods 1 and 3 at positions 0 and 1 with f = 0.5:
            // d6 = 2 and d = 0.5 + 0.25 = 0.75.
            double d6 = (f3 - f4) / (d4 - d5);
            d = spline.area[i - 1] + ((((double) f) - d5) * (((double) f4) - (d5 * d6))) + ((((((double) f) * ((double) f)) - (d5 * d5)) * d6) / 2.0d);
        }
        // The interpolated z shifts the phase. The interpolated y is the offset and x the
        // amplitude applied on return.
        double d7 = d + d3;
        double signum;
        // Shape 1 is a square wave taken from the sign of 0.5 minus the phase fraction. Shape 2 is
        // a triangle: 0 at phase 0, 1 at 0.25. Shapes 3 and 4 are rising and falling sawtooths
        // from -1 to 1. Shape 5 is a cosine, shape 6 is one minus a squared triangle, shape 7
        // samples the custom curve at the phase fraction, and any other value gives a sine.
        switch (spline.waveShape) {
            case 1:
                signum = Math.signum(0.5d - (d7 % 1.0d));
                break;
            case 2:
                signum = 1.0d - Math.abs((((d7 * 4.0d) + 1.0d) % 4.0d) - 2.0d);
                break;
            case 3:
                signum = (((d7 * 2.0d) + 1.0d) % 2.0d) - 1.0d;
                break;
            case 4:
                signum = 1.0d - (((d7 * 2.0d) + 1.0d) % 2.0d);
                break;
            case 5:
                signum = Math.cos((d3 + d7) * 6.283185307179586d);
                break;
            case 6:
                double abs = 1.0d - Math.abs(((d7 * 4.0d) % 4.0d) - 2.0d);
                signum = 1.0d - (abs * abs);
                break;
            case 7:
                signum = spline.customCurve.getValueAt(d7 % 1.0d);
                break;
            default:
                signum = Math.sin(d7 * 6.283185307179586d);
                break;
        }
        // For example, a sine at phase 0.25 with offset y = 10 and amplitude x = 2 returns 1 * 2 +
        // 10 = 12.
        return (float) ((signum * curveData2.curveOutput[2]) + d2);
    }

    /**
     * Does nothing in this class. Since it is not final, subclasses can override it.
     */
    public void setCustomAttributes(androidx.constraintlayout.widget.a attributes) {
    }

    /**
     * Rebuilds curveData from keyPoints. With an empty list it returns at once and leaves any
     * earlier curveData in place.
     */
    public final void computeCurve() {
        ArrayList arrayList = this.keyPoints;
        int size = arrayList.size();
        if (size != 0) {
            // Sorting first makes every array below follow the sorted order of the points.
            Collections.sort(arrayList, new IndexComparator());
            double[] dArr = new double[size];
            int[] dims = new int[2];
            dims[0] = size;
            dims[1] = 3;
            double[][] dArr2 = (double[][]) Array.newInstance(Double.TYPE, dims);
            int i = this.waveType;
            String str = this.customShape;
            ArrayList arrayList2 = arrayList;
            CurveData curveData2 = new CurveData();
            WaveOscillator spline = new WaveOscillator();
            curveData2.spline = spline;
            spline.waveShape = i;
            if (str != null) {
                // Parses a custom shape of the form "name(v1, v2, ...)".
                double[] dArr3 = new double[(str.length() / 2)];
                // 40, 44 and 41 are the chars '(', ',' and ')'. Values are read from after the
                // opening parenthesis and split at commas, and the last one ends at the closing
                // parenthesis.
                int indexOf = str.indexOf(40) + 1;
                int indexOf2 = str.indexOf(44, indexOf);
                int i2 = 0;
                while (indexOf2 != -1) {
                    dArr3[i2] = Double.parseDouble(str.substring(indexOf, indexOf2).trim());
                    indexOf = indexOf2 + 1;
                    indexOf2 = str.indexOf(44, indexOf);
                    i2++;
                }
                dArr3[i2] = Double.parseDouble(str.substring(indexOf, str.indexOf(41, indexOf)).trim());
                double[] copyOf = Arrays.copyOf(dArr3, i2 + 1);
                // The n values are laid out three times at step 1/(n-1): once over 0..1, once
                // shifted right past 1 with each value plus 1, and once shifted left below 0. That
                // gives 3n-2 rows. For three values the positions are -1, -0.5, 0, 0.5, 1, 1.5, 2.
                int length = (copyOf.length * 3) - 2;
                int length2 = copyOf.length - 1;
                double d = 1.0d / ((double) length2);
                int[] dims2 = new int[2];
                dims2[0] = length;
                dims2[1] = 1;
                double[][] dArr4 = (double[][]) Array.newInstance(Double.TYPE, dims2);
                double[] dArr5 = new double[length];
                for (int i3 = 0; i3 < copyOf.length; i3++) {
                    double d2 = copyOf[i3];
                    int i4 = i3 + length2;
                    dArr4[i4][0] = d2;
                    double d3 = ((double) i3) * d;
                    dArr5[i4] = d3;
                    if (i3 > 0) {
                        dArr4[(length2 * 2) + i3][0] = d2 + 1.0d;
                        dArr5[(length2 * 2) + i3] = 1.0d + d3;
                        int i5 = i3 - 1;
                        dArr4[i5][0] = (d2 - 1.0d) - d;
                        dArr5[i5] = (-1.0d + d3) - d;
                    }
                }
                spline.customCurve = new CustomWaveCurve(dArr5, dArr4);
            }
            // curveData is stored in the field before it is filled, so the loop below writes
            // through this.curveData.
            curveData2.xValues = new float[size];
            curveData2.positions = new double[size];
            curveData2.timeValues = new float[size];
            curveData2.yValues = new float[size];
            curveData2.zValues = new float[size];
            float[] fArr = new float[size];
            this.curveData = curveData2;
            Iterator it = arrayList2.iterator();
            int i6 = 0;
            while (it.hasNext()) {
                KeyPoint keyPoint = (KeyPoint) it.next();
                float f = keyPoint.time;
                dArr[i6] = ((double) f) * 0.01d;
                dArr2[i6][0] = (double) keyPoint.x;
                dArr2[i6][1] = (double) keyPoint.y;
                dArr2[i6][2] = (double) keyPoint.z;
                CurveData curveData3 = this.curveData;
                // Positions become fractions, so a key position of 25 is stored as 0.25, matching
                // getValue's 0..1 input. The time value is kept unscaled and is later handed to
                // the oscillator as the period at that position.
                curveData3.positions[i6] = ((double) keyPoint.position) / 100.0d;
                curveData3.timeValues[i6] = f;
                curveData3.yValues[i6] = keyPoint.y;
                curveData3.zValues[i6] = keyPoint.z;
                curveData3.xValues[i6] = keyPoint.x;
                i6++;
            }
            CurveData curveData4 = this.curveData;
            float[] fArr2 = curveData4.timeValues;
            double[] dArr6 = curveData4.positions;
            int length3 = dArr6.length;
            int[] dims3 = new int[2];
            dims3[0] = length3;
            dims3[1] = 3;
            double[][] dArr7 = (double[][]) Array.newInstance(Double.TYPE, dims3);
            float[] fArr3 = curveData4.xValues;
            double[] dArr8 = new double[(fArr3.length + 2)];
            curveData4.curveOutput = new double[(fArr3.length + 2)];
            // If the first key position is above 0 or the last is below 1, the oscillator gets an
            // extra point at that end repeating the nearest time value.
            if (dArr6[0] > 0.0d) {
                spline.addPoint(0.0d, fArr2[0]);
            }
            double[] dArr9 = dArr6;
            if (dArr6[dArr6.length - 1] < 1.0d) {
                spline.addPoint(1.0d, fArr2[fArr2.length - 1]);
            }
            // Columns are ordered y, z, x, which is why getValue reads curveOutput[0] as offset,
            // [1] as phase shift and [2] as amplitude.
            for (int i7 = 0; i7 < dArr7.length; i7++) {
                dArr7[i7][0] = (double) this.curveData.yValues[i7];
                dArr7[i7][1] = (double) this.curveData.zValues[i7];
                dArr7[i7][2] = (double) this.curveData.xValues[i7];
                spline.addPoint(dArr9[i7], fArr2[i7]);
            }
            int i8 = 0;
            // d4 becomes the sum of all periods and d5 the trapezoid-rule area under them. Scaling
            // every period by d4/d5 makes the area equal that sum. For example, periods 1 and 3 at
            // positions 0 and 1 give d4 = 4 and d5 = 2, so they become 2 and 6 with area 4.
            double d4 = 0.0d;
            while (true) {
                float[] fArr4 = spline.periods;
                if (i8 >= fArr4.length) {
                    break;
                }
                d4 += (double) fArr4[i8];
                i8++;
            }
            int i9 = 1;
            double d5 = 0.0d;
            while (true) {
                float[] fArr5 = spline.periods;
                if (i9 >= fArr5.length) {
                    break;
                }
                int i10 = i9 - 1;
                d5 = ((spline.positions[i9] - spline.positions[i10]) * ((fArr5[i10] + fArr5[i9]) / 2.0f)) + d5;
                i9++;
            }
            int i11 = 0;
            while (true) {
                float[] fArr6 = spline.periods;
                if (i11 >= fArr6.length) {
                    break;
                }
                fArr6[i11] *= (float) (d4 / d5);
                i11++;
            }
            // area[k] accumulates the trapezoid integral of the scaled periods up to positions[k].
            // getValue uses it as the phase at the start of the segment beginning there.
            spline.area[0] = 0.0d;
            int i12 = 1;
            while (true) {
                float[] fArr7 = spline.periods;
                if (i12 >= fArr7.length) {
                    break;
                }
                int i13 = i12 - 1;
                double[] dArr10 = spline.area;
                dArr10[i12] = dArr10[i13] + (((double) ((fArr7[i13] + fArr7[i12]) / 2.0f)) * (spline.positions[i12] - spline.positions[i13]));
                i12++;
            }
            // With one point no fitter is built, and getValue falls back to the stored first
            // values.
            if (dArr6.length > 1) {
                this.curveData.curveFit = CurveFitter.create(0, dArr6, dArr7);
            } else {
                this.curveData.curveFit = null;
            }
            CurveFitter.create(0, dArr, dArr2);
        }
    }

    @Override
    public final String toString() {
        // Starts from name and appends "[position , x] " per point, with x formatted to at most
        // two decimals, for example "wave[25 , 1.5] ".
        String str2 = this.name;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        Iterator it = this.keyPoints.iterator();
        while (it.hasNext()) {
            KeyPoint keyPoint = (KeyPoint) it.next();
            StringBuilder m = new StringBuilder(str2 + "[");
            m.append(keyPoint.position);
            m.append(" , ");
            m.append(decimalFormat.format((double) keyPoint.x));
            m.append("] ");
            str2 = m.toString();
        }
        return str2;
    }
}
