/*
 * Declares loading an account's branding info and saving branding JSON for an account, both as
 * reactive results.
 */
package app.portal.auth;

import com.talvalor.portal.data.api.BrandingInfoResponse;

public interface BrandingRepository {
    n.a.q_2<BrandingInfoResponse> getBranding(String accountId);

    n.a.q_2<Boolean> saveBranding(String accountId, String json);
}
