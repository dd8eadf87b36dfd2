/* Stand-in for the Facebook SDK (not served by any registry): only the members the app code calls. */
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** A login token: its value, app, user, permissions, source and dates (p is the expiry). */
public final class AccessToken {
    public final String token;
    public final String applicationId;
    public final String userId;
    public final List<String> permissions;
    public final List<String> declinedPermissions;
    public final List<String> expiredPermissions;
    public final AccessTokenSource source;
    public final Date p;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
                       Collection<String> declinedPermissions, Collection<String> expiredPermissions,
                       AccessTokenSource source, Date expires, Date lastRefresh, Date dataAccessExpirationTime,
                       String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        // A null permissions collection throws here, whereas the Facebook SDK treats null as an
        // empty set.
        this.permissions = new ArrayList<>(permissions);
        this.declinedPermissions = new ArrayList<>(declinedPermissions);
        this.expiredPermissions = new ArrayList<>(expiredPermissions);
        this.source = source;
        this.p = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
        this.graphDomain = graphDomain;
    }
}
