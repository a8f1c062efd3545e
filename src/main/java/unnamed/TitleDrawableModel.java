package unnamed;

/**
 * The title icon set by a dialog builder's titleDrawable block; resource ids of 0 mean unset.
 */
public class TitleDrawableModel implements TitleDrawable {

    private int drawableRes;
    private int spacingRes;

    @Override
    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public int getSpacingRes() {
        return spacingRes;
    }

    public void setSpacingRes(int spacingRes) {
        this.spacingRes = spacingRes;
    }
}
