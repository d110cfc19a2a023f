package com.bytedance.bdp;

import java.util.List;

/**
 * An authorization granted by the host account: its ticket and the scopes it covers.
 */
public final class AuthData {
    public final String ticket;
    public final List<String> scopes;

    public AuthData(String ticket, List<String> scopes) {
        this.ticket = ticket;
        this.scopes = scopes;
    }

    @Override
    public String toString() {
        return "AuthData(ticket=" + ticket + ", scopes=" + scopes + ")";
    }
}
