package com.talvalor.portal.ui.main;

import app.db.dao.Account;

import n.a.y.e;

import kotlin.text.StringsKt;

/**
 * Builds the profile URL from the template, "<subdomain>" and account.subdomain. The result is
 * cast to R unchecked.
 */
public final class ProfileUrlMapper<T, R> implements e<T, R> {
    public static final ProfileUrlMapper INSTANCE = new ProfileUrlMapper<>();

    @Override
    public final R apply(T o) {
        Account account = (Account) o;
        return (R) StringsKt.replace("https://<subdomain>.idp.example/profile2/", "<subdomain>", account.subdomain, false);
    }
}
