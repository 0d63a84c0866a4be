/*
 * Static helper that assigns the Api to a RetentionNotificationService through its property
 * setter.
 */
package code.service;

import code.execution.api.Api;

public final class RetentionNotificationService_MembersInjector {
  private RetentionNotificationService_MembersInjector() {}

  public static void injectApi(RetentionNotificationService instance, Api api) {
    instance.setApi(api);
  }
}
