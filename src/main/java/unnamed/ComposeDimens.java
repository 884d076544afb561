/*
 * Copies dimension tokens into constants at class load; DefaultContentPadding takes the horizontal
 * spacing token as its first and third argument and d.b(0.0F) as its second and fourth.
 */
package unnamed;

public abstract class ComposeDimens {
    public static final float MinTouchSize;
    public static final float MinTouchHeight;
    public static final EdgePadding DefaultContentPadding;

    static {
        MinTouchSize = TouchTargetTokens.minSize;
        MinTouchHeight = HeightTokens.minHeight;
        float horizontal = SpacingTokens.horizontal;
        float vertical = androidx.compose.ui.unit.d.b(0.0F);
        DefaultContentPadding = new EdgePadding(horizontal, vertical, horizontal, vertical);
    }
}
