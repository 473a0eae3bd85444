package auth;

import app.core.UserSession;

/**
 * Role checks on the logged-in user's type ("broker", "admin" or "client").
 */
public final class UserRoles {
    private UserRoles() {
    }

    public static boolean hasRole(UserSession session, String role) {
        return role.equalsIgnoreCase(session.getUserType());
    }
}
