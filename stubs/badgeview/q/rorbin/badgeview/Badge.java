// Stand-in for BadgeView's Badge: the settings of a badge bound to a target view.
package q.rorbin.badgeview;

public interface Badge {
    /** Which corner of the target, as Gravity flags. */
    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeTextSize(float size, boolean isSpValue);
}
