/*
 * Presenter behind the edit screen. loadApp and loadEditableApp fetch the app for the user id
 * captured at construction. saveApp sends the edited name, description and login values, and the
 * desktop user-agent methods store the switch setting. Each load keeps the fetched app in
 * currentApp, and the save methods make no repository call until a load has set it. Every
 * subscription is passed with the shared disposables to q3.q, and pause calls d() on that same
 * container.
 */
package com.talvalor.portal.ui.edit;

import com.talvalor.portal.R;
import com.talvalor.portal.data.api.AppLoginResponse;
import com.talvalor.portal.data.api.ChangeAppLoginRequest;
import com.talvalor.portal.data.api.LoginParameters;
import com.talvalor.portal.ui.base.BasePresenter;

import f.d.a.b.f.b.q3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.portal.auth.AppRepository;
import app.db.dao.App;
import app.login.contract.ErrorToFalseMapper;
import app.login.contract.EditActions;
import app.login.contract.EditView;
import app.util.StringBuildUtils;

import n.a.z.e.a.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import p.q.c.h;
import timber.log.Timber;

/**
 * Loads an app (and, for editable apps, its login info) through AppRepository and saves edits.
 * Results reach the view only while it is attached.
 */
public final class EditPresenter extends BasePresenter<EditView> implements EditActions {
    /**
     * Set by each load. saveApp and saveDesktopUserAgent skip the repository while it is null, and
     * the log lines then print null as the name.
     */
    public App currentApp;
    public final n.a.w.b disposables = new n.a.w.b();
    /**
     * Taken once from currentUserId in the constructor, so later changes to that function's result
     * are not seen here.
     */
    public final String userId;
    public final AppRepository appManager;

    public EditPresenter(AppRepository appManager, Function0<String> currentUserId) {
        if (appManager == null) {
            h.f("appManager");
            throw null;
        }
        if (currentUserId == null) {
            h.f("currentUserId");
            throw null;
        }
        this.appManager = appManager;
        this.userId = (String) currentUserId.invoke();
    }

    @Override
    public void loadEditableApp(String str) {
        if (str == null) {
            h.f("appId");
            throw null;
        }
        // The mapping step records the app in currentApp and sets field editability from isPrivate
        // before it returns Unit. Only then is the login info requested, so the success callback
        // can read currentApp.
        n.a.d loadApp = this.appManager.getApp(this.userId, str).l(1L).f(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                App app = (App) o;
                if (app == null) {
                    h.f("it");
                    throw null;
                }
                EditView loginView = (EditView) EditPresenter.this.view;
                if (loginView != null) {
                    loginView.setAppInfoEditable(app.isPrivate);
                }
                EditPresenter.this.currentApp = app;
                return Unit.INSTANCE;
            }
        });
        n.a.y.e loadLoginInfo = new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                if ((Unit) o == null) {
                    h.f("it");
                    throw null;
                }
                EditPresenter presenter = EditPresenter.this;
                // Uses the appId passed to loadEditableApp, not an id taken from the loaded app.
                return presenter.appManager.getLoginInfo(presenter.userId, str);
            }
        };
        // flat-maps the loaded app onto its login info
        n.a.z.b.b.a(loadLoginInfo, "mapper is null");
        n.a.z.b.b.b(Integer.MAX_VALUE, "maxConcurrency");
        n.a.w.c disposable = new l_2<>(loadApp, loadLoginInfo, false, Integer.MAX_VALUE).k(n.a.b0.a.b_3).g(n.a.v.a.a.a()).h(new n.a.y.d() {
            @Override
            public void accept(Object o) {
                AppLoginResponse response = (AppLoginResponse) o;
                EditPresenter presenter = EditPresenter.this;
                h.b(response, "loginDetails");
                EditView loginView = (EditView) presenter.view;
                if (loginView != null) {
                    // The name, description and switch come from currentApp, while the parameter
                    // fields come from the login response.
                    App app = presenter.currentApp;
                    loginView.showAppName(app != null ? app.name : null);
                }
                EditView loginView2 = (EditView) presenter.view;
                if (loginView2 != null) {
                    App app = presenter.currentApp;
                    loginView2.showAppDescription(app != null ? app.description : null);
                }
                EditView loginView3 = (EditView) presenter.view;
                if (loginView3 != null) {
                    loginView3.showLoginParameters(response.getLoginParameters());
                }
                EditView loginView4 = (EditView) presenter.view;
                if (loginView4 != null) {
                    App app = presenter.currentApp;
                    loginView4.showDesktopUserAgent(app != null ? Boolean.valueOf(app.useDesktopUserAgent) : null);
                }
            }
        }, EditableAppErrorLogger.INSTANCE);
        h.b(disposable, "appManager.getAppById(cu\u2026          }\n            )");
        q3.q(disposable, this.disposables);
    }

    @Override
    public void saveApp(String str, String str2, HashMap<String, String> hashMap) {
        if (str == null) {
            h.f("appName");
            throw null;
        }
        if (str2 == null) {
            h.f("appDescription");
            throw null;
        }
        App app = this.currentApp;
        // Only private apps need a name. An empty name with isPrivate true shows
        // edit_app_name_empty and sends nothing. The check is on length alone, so a name of one
        // space passes, and a non-private app may save an empty name.
        if (app != null && app.isPrivate && str.length() == 0) {
            EditView loginView = (EditView) this.view;
            if (loginView != null) {
                loginView.showMessageRes(R.string.edit_app_name_empty);
            }
        } else {
            EditView loginView2 = (EditView) this.view;
            if (loginView2 != null) {
                loginView2.showMessageRes(R.string.edit_save_in_progress);
            }
            ArrayList arrayList = new ArrayList();
            // Each entry becomes a LoginParameters with the key as the first argument, the value
            // as the last, and the middle four null. List order follows the HashMap's iteration,
            // not the screen order.
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                String str3 = entry.getKey();
                String str4 = entry.getValue();
                LoginParameters loginParameters = new LoginParameters(str3, null, null, null, null, str4);
                arrayList.add(loginParameters);
            }
            App app2 = this.currentApp;
            if (app2 != null) {
                // The function given to d receives the change result and returns the syncApps
                // call, so syncing follows the change request for the same user id.
                n.a.w.c disposable = this.appManager.changeAppLogin(app2, new ChangeAppLoginRequest(str, str2, arrayList)).d(new n.a.y.e() {
                    @Override
                    public Object apply(Object o) {
                        if ((Boolean) o == null) {
                            h.f("it");
                            throw null;
                        }
                        // A null result from changeAppLogin throws here. Otherwise syncApps runs
                        // for this user id.
                        return EditPresenter.this.appManager.syncApps(EditPresenter.this.userId).i(ErrorToFalseMapper.INSTANCE);
                    }
                }).l(n.a.b0.a.b_3).h(n.a.v.a.a.a()).j(new n.a.y.d() {
                    @Override
                    public void accept(Object o) {
                        EditView loginView = (EditView) EditPresenter.this.view;
                        if (loginView != null) {
                            loginView.showMessageRes(R.string.edit_save_info_success);
                        }
                        StringBuilder newBuilder = StringBuildUtils.newBuilder("Updated login credentials for ");
                        App currentApp = EditPresenter.this.currentApp;
                        Timber.d(newBuilder.append(currentApp != null ? currentApp.name : null).toString(), new Object[0]);
                    }
                }, new n.a.y.d() {
                    @Override
                    public void accept(Object o) {
                        Throwable th = (Throwable) o;
                        // Any error reaching this callback shows edit_save_info_error and is
                        // logged with the current app's name.
                        EditView loginView = (EditView) EditPresenter.this.view;
                        if (loginView != null) {
                            loginView.showMessageRes(R.string.edit_save_info_error);
                        }
                        StringBuilder newBuilder = StringBuildUtils.newBuilder("Unable to update login credentials for ");
                        App currentApp = EditPresenter.this.currentApp;
                        Timber.e(th, newBuilder.append(currentApp != null ? currentApp.name : null).toString(), new Object[0]);
                    }
                });
                h.b(disposable, "appManager.updateAppLogi\u2026      }\n                )");
                q3.q(disposable, this.disposables);
            }
        }
    }

    @Override
    public void loadApp(String str) {
        if (str == null) {
            h.f("appId");
            throw null;
        }
        // Unlike loadEditableApp, no login info is fetched, so showLoginParameters is never called
        // and the screen's inputs list stays empty.
        n.a.w.c disposable = this.appManager.getApp(this.userId, str).l(1L).k(n.a.b0.a.b_3).g(n.a.v.a.a.a()).h(new n.a.y.d() {
            @Override
            public void accept(Object o) {
                App app = (App) o;
                EditPresenter editPresenter = EditPresenter.this;
                h.b(app, "it");
                EditView loginView = (EditView) editPresenter.view;
                if (loginView != null) {
                    loginView.setAppInfoEditable(app.isPrivate);
                }
                EditView loginView2 = (EditView) editPresenter.view;
                if (loginView2 != null) {
                    loginView2.showAppName(app.name);
                }
                EditView loginView3 = (EditView) editPresenter.view;
                if (loginView3 != null) {
                    loginView3.showAppDescription(app.description);
                }
                EditView loginView4 = (EditView) editPresenter.view;
                if (loginView4 != null) {
                    loginView4.showDesktopUserAgent(Boolean.valueOf(app.useDesktopUserAgent));
                }
                // This is assigned after the view calls. A switch change fired by showDesktopUserAgent
                // still sees the previous app (null on first load), so saveDesktopUserAgent sends
                // nothing.
                EditPresenter.this.currentApp = app;
            }
        }, UneditableAppErrorLogger.INSTANCE);
        h.b(disposable, "appManager.getAppById(cu\u2026          }\n            )");
        q3.q(disposable, this.disposables);
    }

    @Override
    public void onDesktopUserAgentToggled(boolean z) {
        App app;
        // Confirmation is asked only when turning the switch on for a loaded app whose stored flag
        // is false. For example, a loaded app with useDesktopUserAgent false and z true opens the
        // dialog, while z false saves directly. A null currentApp also goes to
        // saveDesktopUserAgent, which then does nothing.
        if (!z || (app = this.currentApp) == null || app == null || app.useDesktopUserAgent == z) {
            saveDesktopUserAgent(z);
            return;
        }
        EditView loginView = (EditView) this.view;
        if (loginView != null) {
            loginView.confirmDesktopUserAgent();
        }
    }

    @Override
    public void saveDesktopUserAgent(boolean z) {
        // With no loaded app, nothing is sent and no message is shown. Otherwise z goes to
        // appManager.setPrivate together with currentApp, and the outcome is reported as a success
        // or failure message. currentApp itself is not updated here.
        App app = this.currentApp;
        if (app != null) {
            n.a.w.c disposable = this.appManager.setPrivate(app, z).l(n.a.b0.a.b_3).h(n.a.v.a.a.a()).j(new n.a.y.d() {
                @Override
                public void accept(Object o) {
                    EditView loginView = (EditView) EditPresenter.this.view;
                    if (loginView != null) {
                        loginView.showMessageRes(R.string.edit_desktop_user_agent_success);
                    }
                    StringBuilder newBuilder = StringBuildUtils.newBuilder("Updated user agent preference for ");
                    App currentApp = EditPresenter.this.currentApp;
                    Timber.d(newBuilder.append(currentApp != null ? currentApp.name : null).toString(), new Object[0]);
                }
            }, new n.a.y.d() {
                @Override
                public void accept(Object o) {
                    Throwable th = (Throwable) o;
                    EditView loginView = (EditView) EditPresenter.this.view;
                    if (loginView != null) {
                        loginView.showMessageRes(R.string.edit_desktop_user_agent_fail);
                    }
                    StringBuilder newBuilder = StringBuildUtils.newBuilder("Unable to update user agent preference for ");
                    App currentApp = EditPresenter.this.currentApp;
                    Timber.e(th, newBuilder.append(currentApp != null ? currentApp.name : null).toString(), new Object[0]);
                }
            });
            h.b(disposable, "appManager.updateUseDesk\u2026      }\n                )");
            q3.q(disposable, this.disposables);
        }
    }

    @Override
    public void pause() {
        // Replaces the empty base pause and calls d() on the container that every subscription in
        // this class was passed to.
        this.disposables.d();
    }
}
