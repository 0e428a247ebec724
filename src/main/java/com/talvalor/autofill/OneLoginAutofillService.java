/*
 * Answers Android autofill fill requests with saved credentials. onCreate fills the three injected
 * manager fields from the application's injector, and onFillRequest depends on them. It parses
 * every window structure of the request into field hints and a web domain, then resolves the
 * domains linked to the requesting app. It fetches matching credentials off the main thread and
 * replies through the FillCallback with one dataset per credential, plus one dataset that opens
 * the full list. Cancelling the request disposes the pending fetch.
 */
package com.talvalor.autofill;

import android.app.Application;
import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.Intent;
import android.content.IntentSender;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

import com.talvalor.autofill.data.AutofillHint;
import com.talvalor.autofill.data.ClientMetadata;
import com.talvalor.autofill.data.ClientMetadataBuilder;
import com.talvalor.autofill.data.assetlinks.AuthInfo;
import com.talvalor.autofill.data.assetlinks.ClientParser;
import com.talvalor.autofill.data.managers.AssetLinksManager;
import com.talvalor.autofill.ui.AutofillListActivity;

import app.autofill.AutofillDataSource;
import app.autofill.AutofillDatasetBuilder;
import app.autofill.FlagStream;
import com.talvalor.portal.R;
import app.autofill.ViewIds;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class OneLoginAutofillService extends AutofillService {

  /**
   * The three injected fields below are assigned by injector.inject in onCreate and are null
   * before it runs.
   */
  @Inject
  public AssetLinksManager assetLinksManager;
  @Inject
  public AutofillDataSource authInfoManager;
  @Inject
  public FlagStream refreshSessionManager;

  /**
   * Returns the domains whose credentials may be offered. A request from this app's own package
   * that reports a web domain uses that single domain as is. A request from another package, or
   * from this package with a null web domain, goes to assetLinksManager.listLinkedDomains with the
   * package name.
   */
  public static final Single<List<String>> resolveLinkedDomains(
      OneLoginAutofillService service,
      String packageName,
      String webDomain) {
    // This differentiates between an in-app request and a cross app request
    if (service.getPackageName().equals(packageName) && webDomain != null) {
      return Single.just(Collections.singletonList(webDomain));
    } else {
      return service.assetLinksManager.listLinkedDomains(packageName);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Preconditions.checkNotNull(this, "service");
    Application application = getApplication();
    // Injection needs an application that implements HasAndroidInjector, so any other application
    // class fails here rather than leaving the fields null.
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(String.format("%s does not implement %s",
          application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
    }
    HasAndroidInjector hasInjector = (HasAndroidInjector) application;
    AndroidInjector<Object> injector = hasInjector.androidInjector();
    Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", hasInjector.getClass());
    // Fills the @Inject fields; this must finish before any fill request, since onFillRequest
    // reads them without null checks.
    injector.inject(this);
  }

  @Override
  public void onFillRequest(
      FillRequest request,
      CancellationSignal cancellationSignal,
      FillCallback callback) {

    List<FillContext> fillContexts = request.getFillContexts();
    // The last FillContext holds the most recent screen, and its activity component supplies the
    // package name; the list must be non-empty or get(size - 1) throws.
    AssistStructure latestStructure = fillContexts.get(fillContexts.size() - 1).getStructure();
    // All non-null structures from every context of the request go to the parser, so hints and
    // domains from earlier contexts are seen as well.
    List<AssistStructure> allStructures = new ArrayList<>();
    for (FillContext context : fillContexts) {
      AssistStructure structure = context.getStructure();
      if (structure != null) {
        allStructures.add(structure);
      }
    }

    ClientParser parser = new ClientParser(allStructures);
    String appPackageName = latestStructure.getActivityComponent().getPackageName();
    // A SecurityException for conflicting web domains is thrown here, outside the subscription, so
    // it goes to FillErrorCallback directly and the request ends.
    ClientMetadata clientMetadata;
    try {
      clientMetadata = new ClientMetadataBuilder(parser).buildMetadata();
    } catch (SecurityException e) {
      new FillErrorCallback(callback).accept(e);
      return;
    }
    // Each value from observeFlag starts a new domain lookup and credential fetch. A failure in
    // either step reaches FillErrorCallback, which logs it and answers with null. subscribeOn
    // moves the subscription to the io scheduler, and no observeOn follows, so the success lambda
    // runs on whichever thread delivers the credentials.
    Disposable authInfosSubscription = refreshSessionManager
        .observeFlag()
        .flatMap(flag ->
            resolveLinkedDomains(this, appPackageName, clientMetadata.getWebDomain()))
        .flatMap(domains -> authInfoManager.fetchAuthInfos(domains))
        .subscribeOn(Schedulers.io())
        .subscribe(
            authInfos -> {
              AutofillDatasetBuilder datasetBuilder = new AutofillDatasetBuilder(OneLoginAutofillService.this);
              datasetBuilder.authInfos.addAll(authInfos);
              datasetBuilder.searchQuery = appPackageName;
              datasetBuilder.metadata = clientMetadata;
              FillResponse fillResponse = null;
              // With no username or password field found, fillResponse stays null and
              // onSuccess(null) tells the system there is nothing to offer.
              if (!clientMetadata.getAutofillHintsWithId().isEmpty()) {
                FillResponse.Builder responseBuilder = new FillResponse.Builder();
                List<Dataset> datasets = new ArrayList<>(datasetBuilder.authInfos.size());
                // One dataset per fetched credential, each built against the same metadata so it
                // fills the hinted fields.
                for (AuthInfo authInfo : datasetBuilder.authInfos) {
                  datasets.add(datasetBuilder.buildDataset(authInfo, clientMetadata));
                }
                for (Dataset dataset : datasets) {
                  responseBuilder.addDataset(dataset);
                }

                // Extra dataset that opens the full list of entries for this app
                String packageName = datasetBuilder.searchQuery;
                RemoteViews views = new RemoteViews(datasetBuilder.context.getPackageName(),
                    R.layout.item_onelogin_autofill);
                views.setTextViewText(ViewIds.item_value, "PassHarbor");
                Intent intent = new Intent(datasetBuilder.context, AutofillListActivity.class);
                intent.putExtra("package_name", packageName);
                // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code,
                // so the intent carries the current package_name extra.
                PendingIntent pendingIntent = PendingIntent.getActivity(datasetBuilder.context, 1001, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
                IntentSender intentSender = pendingIntent.getIntentSender();
                Dataset.Builder authDatasetBuilder = new Dataset.Builder();
                for (Map.Entry<AutofillHint, AutofillId> entry
                    : clientMetadata.getAutofillHintsWithId().entrySet()) {
                  // Every hinted field gets a null value with the same presentation, so picking
                  // this entry from any field launches the list activity through the IntentSender
                  // instead of filling directly.
                  authDatasetBuilder.setValue(entry.getValue(), null, views).setAuthentication(intentSender);
                }
                responseBuilder.addDataset(authDatasetBuilder.build());
                fillResponse = responseBuilder.build();
              }
              callback.onSuccess(fillResponse);
            },
            new FillErrorCallback(callback));

    // Registered after subscribe so the listener holds the live Disposable; cancelling the request
    // disposes it and stops the fetch.
    cancellationSignal.setOnCancelListener(new CancelSubscriptionListener(authInfosSubscription));
  }

  @Override
  public void onSaveRequest(
      SaveRequest request,
      SaveCallback callback) {
  }

}
