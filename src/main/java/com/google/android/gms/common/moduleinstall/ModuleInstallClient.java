package com.google.android.gms.common.moduleinstall;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/** API for module availability checks and module installation requests. */
public interface ModuleInstallClient extends HasApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {

  /**
   * Requests the availability of the given APIs.
   *
   * @return Task of {@link ModuleAvailabilityResponse}
   */
  @NonNull
  com.google.android.gms.tasks.Task<ModuleAvailabilityResponse> areModulesAvailable(@NonNull OptionalModuleApi... features);

  /** Requests an operation on the given APIs whose task has no result value. */
  @NonNull
  com.google.android.gms.tasks.Task<Void> OooO0Oo(@NonNull OptionalModuleApi... features);

  /** Requests an operation on the given APIs whose task has no result value. */
  @NonNull
  com.google.android.gms.tasks.Task<Void> OooO0o0(@NonNull OptionalModuleApi... features);

  /**
   * Requests an install intent for the given APIs.
   *
   * @return Task of {@link ModuleInstallIntentResponse}
   */
  @NonNull
  com.google.android.gms.tasks.Task<ModuleInstallIntentResponse> getInstallModulesIntent(@NonNull OptionalModuleApi... features);

  /**
   * Requests module installation.
   *
   * @param request The install request.
   * @return Task of {@link ModuleInstallResponse}
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  com.google.android.gms.tasks.Task<ModuleInstallResponse> installModules(@NonNull final ModuleInstallRequest request);

  /**
   * Unregisters the given install status listener.
   *
   * @return Task with a {@code Boolean} result
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  public abstract com.google.android.gms.tasks.Task<Boolean> unregisterListener(@NonNull InstallStatusListener listener);
}
