/*
 * Callback that receives a tapped SocialItem along with an action code.
 */
package social;

public interface SocialActionListener {
    void onAction(SocialItem item, Integer action);
}
