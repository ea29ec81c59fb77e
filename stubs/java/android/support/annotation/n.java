// Stand-in for the shortened support annotation that ResourceIds.Drawables uses on its fields.
package android.support.annotation;

public @interface n {
}
