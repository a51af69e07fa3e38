package app.di;

/**
 * Joins the interfaces of the Hilt component managers into one base type for the generated
 * component.
 */
public abstract class GeneratedComponentBase implements yg.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, eh.a_2 {
}
