/*
 * Declares the install HTTP calls in the same Continuation-based form. A POST creates an install
 * and a PUT sends an update to the same install path, and both answer with an InstallResponse.
 */
package api.install;

import kotlin.coroutines.Continuation;

import life.inaction.sdk.api.install.InstallRequest;
import life.inaction.sdk.api.install.InstallResponse;
import life.inaction.sdk.api.install.UpdateInstallRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface InstallApi {

    @POST("install")
    Object createInstall(@Body InstallRequest body, Continuation<? super InstallResponse> continuation);

    @PUT("install")
    Object updateInstall(@Body UpdateInstallRequest body, Continuation<? super InstallResponse> continuation);
}
