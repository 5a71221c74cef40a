// Stand-in for the messaging library's injector module that holds the Application.
package app.module;

import android.app.Application;

public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
