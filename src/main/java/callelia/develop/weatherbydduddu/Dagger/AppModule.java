/*
 * Provides one RetrofitClient, one DataManager built on it, and one SQLiteDB opened with the
 * Application. Each is kept for the life of AppComponent.
 */
package callelia.develop.weatherbydduddu.Dagger;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import callelia.develop.weatherbydduddu.DB.SQLiteDB;
import callelia.develop.weatherbydduddu.Data.DataManager;
import callelia.develop.weatherbydduddu.NetWork.RetrofitClient;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

/**
 * The app-wide objects.
 */
@Module
public class AppModule {

    /**
     * Unscoped, so every injection gets a fresh CompositeDisposable, and disposing one leaves the
     * others alone.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Singleton
    @Provides
    RetrofitClient provideRetrofitClient() {
        return new RetrofitClient();
    }

    @Singleton
    @Provides
    DataManager provideDataManager(RetrofitClient retrofitClient) {
        return new DataManager(retrofitClient);
    }

    @Singleton
    @Provides
    SQLiteDB provideSQLiteDB(Application application) {
        return new SQLiteDB(application);
    }
}
