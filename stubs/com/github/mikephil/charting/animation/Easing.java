// Stand-in for MPAndroidChart (not served by a registry here): only the members the app calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad }
}
