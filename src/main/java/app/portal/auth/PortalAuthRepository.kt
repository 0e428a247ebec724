/*
 * Loads portal branding and, when saving, runs a chain of network and storage steps for a session.
 * The steps are a branding request, then a user info request, then saving an Account built from
 * the user data and the session token, then storing values in the token and domain stores, and
 * finally syncing apps. The two stores are injected, so the values written here are shared with
 * their other users.
 */
package app.portal.auth

import app.db.dao.Account
import com.talvalor.portal.data.api.BrandingInfoResponse
import com.talvalor.portal.data.api.PortalApi

class PortalAuthRepository(
        private val portalApi: PortalApi,
        private val userRepository: AccountRepository,
        private val appRepository: AppRepository,
        private val tokenStore: f.c.a.a.c<String>,
        private val domainStore: f.c.a.a.c<String>) : BrandingRepository {

    override fun getBranding(token: String): n.a.q_2<BrandingInfoResponse?> {
        // Passes the API result straight through, with no caching or storage.
        return portalApi.getBrandingInfo(token)
    }

    /**
     * Each step is a lambda chained onto the previous result, so the order is fixed: branding,
     * user info, account save, storing, app sync.
     */
    override fun saveBranding(sessionToken: String, subdomain: String): n.a.q_2<Boolean> {
        return portalApi.getBrandingInfo(sessionToken, subdomain)
                .d { portalApi.getUserInfo(sessionToken, subdomain) }
                .d { user ->
                    userRepository
                            .saveAccount(Account(
                                    user.userId,
                                    user.name,
                                    sessionToken,
                                    subdomain,
                                    user.email,
                                    user.title,
                                    user.profilePictureUrl,
                                    null,
                                    null,
                                    null))
                            .g(UserIdMapper(user))
                }
                .c {
                    // Stores whatever value reaches this lambda, which is the result after
                    // UserIdMapper(user) is applied. The subdomain is stored alongside it.
                    tokenStore.set(it)
                    domainStore.set(subdomain)
                }
                .d { appRepository.syncApps(it) }
    }
}
