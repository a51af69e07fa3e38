package app.di;

import dagger.hilt.components.SingletonComponent;

/**
 * The application (singleton) component type: the application-level entry points plus Hilt's
 * singleton component marker.
 */
public abstract class SingletonComponentBase extends AppReceiverEntryPoint implements SingletonComponent {
}
