/*
 * Declares one method, injectApplication, which receives the YappliApplication instance from its
 * caller.
 */
package app.di;

import li.yapp.YappliApplication;

public interface ApplicationInjector {
    void injectApplication(YappliApplication yappliApplication);
}
