/*
 * Holds four side spacings as mutable ints; the one-argument constructor copies one value to all
 * four sides, the no-argument one passes DefaultDimens.f to it, and the getters and setters read
 * and change each side alone.
 */
package com.valvavan.components.widgets.model;

import unnamed.DefaultDimens;

/**
 * Spacing of a widget's four sides, each a dimension resource; with no argument every side has
 * none.
 */
public class SpacingSimpleTextView {
    private int spacingLeft;
    private int spacingTop;
    private int spacingRight;
    private int spacingBottom;

    public SpacingSimpleTextView(int spacingLeft, int spacingTop, int spacingRight, int spacingBottom) {
        this.spacingLeft = spacingLeft;
        this.spacingTop = spacingTop;
        this.spacingRight = spacingRight;
        this.spacingBottom = spacingBottom;
    }

    /**
     * new SpacingSimpleTextView(d) sets left, top, right and bottom all to d.
     */
    public SpacingSimpleTextView(int dimen) {
        this(dimen, dimen, dimen, dimen);
    }

    public SpacingSimpleTextView() {
        this(DefaultDimens.f);
    }

    public int getSpacingLeft() {
        return spacingLeft;
    }

    /**
     * Setters change this object in place, so every holder of the same instance sees the new
     * value.
     */
    public void setSpacingLeft(int spacingLeft) {
        this.spacingLeft = spacingLeft;
    }

    public int getSpacingTop() {
        return spacingTop;
    }

    public void setSpacingTop(int spacingTop) {
        this.spacingTop = spacingTop;
    }

    public int getSpacingRight() {
        return spacingRight;
    }

    public void setSpacingRight(int spacingRight) {
        this.spacingRight = spacingRight;
    }

    public int getSpacingBottom() {
        return spacingBottom;
    }

    public void setSpacingBottom(int spacingBottom) {
        this.spacingBottom = spacingBottom;
    }
}
