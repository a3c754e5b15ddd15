/*
 * Supplies RetrofitClient for injection. create returns one shared factory, but get,
 * provideInstance and newRetrofitClient each build a new RetrofitClient, so this factory caches
 * nothing.
 */
package callelia.develop.weatherbydduddu.NetWork;

import dagger.internal.Factory;

public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  private static final RetrofitClient_Factory INSTANCE = new RetrofitClient_Factory();

  @Override
  public RetrofitClient get() {
    return provideInstance();
  }

  public static RetrofitClient provideInstance() {
    return new RetrofitClient();
  }

  public static RetrofitClient_Factory create() {
    return INSTANCE;
  }

  public static RetrofitClient newRetrofitClient() {
    return new RetrofitClient();
  }
}
