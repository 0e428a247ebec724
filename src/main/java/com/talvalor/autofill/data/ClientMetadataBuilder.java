/*
 * Turns the view trees of a fill request into ClientMetadata: a map from field kind to the
 * AutofillId to fill, and the single web domain shown, or null if none. buildMetadata walks every
 * node twice through the ClientParser, collecting hints on the first pass and checking domains on
 * the second. A second, different domain aborts with SecurityException.
 */
package com.talvalor.autofill.data;

import android.app.assist.AssistStructure.ViewNode;
import android.util.Pair;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.talvalor.autofill.data.assetlinks.ClientParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * A helper class that parses the {@link android.app.assist.AssistStructure}s of a fill request
 * for a website URL and different autofill hint values.
 */
public final class ClientMetadataBuilder {
  public final ClientParser parser;

  public ClientMetadataBuilder(ClientParser parser) {
    this.parser = parser;
  }

  public final ClientMetadata buildMetadata() {
    // Collect relevant information
    Map<AutofillHint, AutofillId> visitedHints = new LinkedHashMap<>();
    StringBuilder domainBuilder = new StringBuilder();
    parser.parse(node -> {
      parseNode(node, visitedHints);
      return Unit.INSTANCE;
    });

    // The domain pass runs only after all hints are collected; the first non-null domain is kept
    // and every later one must equal it.
    parser.parse(node -> {
      parseDomain(node, domainBuilder);
      return Unit.INSTANCE;
    });
    String domain = domainBuilder.toString();
    // An empty builder means no node reported a domain, which is recorded as null.
    String filledWebsiteUrl = domain.length() > 0 ? domain : null;
    return new ClientMetadata(visitedHints, filledWebsiteUrl);
  }

  private void parseDomain(
      ViewNode root, StringBuilder domainBuilder) {
    String domain = root.getWebDomain();
    if (domain != null) {
      if (domainBuilder.length() > 0) {
        // Example: after a node reports example.com, a node reporting example.org throws, while a
        // second example.com passes.
        if (!domain.equals(domainBuilder.toString())) {
          throw new SecurityException(
              "Found multiple web domains: valid= " + domainBuilder + ", new= " + domain);
        }
      } else {
        domainBuilder.append(domain);
      }
    }
  }

  private void parseNode(
      ViewNode root, Map<AutofillHint, AutofillId> visitedHints) {
    // parse autoFillHints first
    String[] autofillHints = root.getAutofillHints();
    if (autofillHints != null) {
      for (String hint : autofillHints) {
        AutofillHint fieldHint = getFieldHintFromHint(hint);
        if (fieldHint != null) {
          AutofillId autofillId = root.getAutofillId();
          if (autofillId == null) {
            throw new NullPointerException();
          }
          // LinkedHashMap.put replaces the id, so when several nodes match the same kind, the last
          // one visited wins.
          visitedHints.put(fieldHint, autofillId);
        }
      }
    }

    // Backwards compatibility
    // try to parse the view hint to populate hints
    if (visitedHints.size() < 2) {
      CharSequence viewHint = root.getHint();
      if (viewHint != null && viewHint.length() != 0 && root.getAutofillId() != null) {
        AutofillHint fieldHint = getFieldHintFromHint(root.getHint());
        if (fieldHint != null) {
          AutofillId autofillId = root.getAutofillId();
          if (autofillId == null) {
            throw new NullPointerException();
          }
          visitedHints.put(fieldHint, autofillId);
        }
      }
    }

    // try to parse WebView HTMLInfo to populate hints
    if (visitedHints.size() < 2) {
      ViewStructure.HtmlInfo htmlInfo = root.getHtmlInfo();
      if (htmlInfo != null) {
        List<Pair<String, String>> attributes = htmlInfo.getAttributes();
        if (attributes != null) {
          for (Pair<String, String> attribute : attributes) {
            // Only the HTML type attribute is read, so type=password maps to PASSWORD and
            // type=email maps to USERNAME.
            if ("type".equals(attribute.first)) {
              AutofillHint fieldHint = getFieldHintFromHint(attribute.second);
              if (fieldHint != null) {
                AutofillId autofillId = root.getAutofillId();
                if (autofillId == null) {
                  throw new NullPointerException();
                }
                visitedHints.put(fieldHint, autofillId);
              }
            }
          }
        }
      }
    }
  }

  private AutofillHint getFieldHintFromHint(String hint) {
    // Matching is a case-insensitive substring test with username checked first. emailAddress
    // gives USERNAME, new-password gives PASSWORD, and a hint containing both username and
    // password gives USERNAME. Anything else returns null and is ignored.
    if (StringsKt.contains(hint, "username", true)
        || StringsKt.contains(hint, "email", true)
        || hint.equals("username")) {
      return AutofillHint.USERNAME;
    }

    if (StringsKt.contains(hint, "password", true)
        || hint.equals("password")) {
      return AutofillHint.PASSWORD;
    }

    return null;
  }

}
