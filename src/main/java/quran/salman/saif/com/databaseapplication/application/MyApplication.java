/*
 * Stores the Application instance in a static field during onCreate so any code can fetch a
 * Context; before onCreate runs, the getter returns null.
 */
package quran.salman.saif.com.databaseapplication.application;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    private static Context myApplicationContext;

    public MyApplication() {}

    public static Context getMyApplicationContext() {
        return myApplicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        myApplicationContext = this;
    }
}
