package com.quaronia.finevideo.video.mp4compose.composer;

import android.opengl.Matrix;

/**
 * Where the clip goes in the output frame: the slot's size and position in output pixels (y from the
 * bottom, as GL counts), the scale and translation the user set, and the whole 4x4 matrix.
 */
public class TransformationInfo {
    private float needSx = 1f;
    private float needSy = 1f;
    private float needTx;
    private float needTy;
    private final float[] matrix = new float[16];
    private int width;
    private int height;
    private int x;
    private int y;

    public TransformationInfo() {
        rest();
    }

    /** Back to no scale, no move and an empty slot. */
    public void rest() {
        needSx = 1f;
        needSy = 1f;
        needTx = 0f;
        needTy = 0f;
        Matrix.setIdentityM(matrix, 0);
        width = 0;
        height = 0;
        x = 0;
        y = 0;
    }

    public void setNeedSx(float needSx) { this.needSx = needSx; }
    public void setNeedSy(float needSy) { this.needSy = needSy; }
    public void setNeedTx(float needTx) { this.needTx = needTx; }
    public void setNeedTy(float needTy) { this.needTy = needTy; }
    public void setMatrix(float[] matrix) { System.arraycopy(matrix, 0, this.matrix, 0, 16); }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }

}
