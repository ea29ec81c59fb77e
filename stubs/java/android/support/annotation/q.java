// Stand-in for the shortened support annotation that ResourceIds.Strings uses on its fields.
package android.support.annotation;

public @interface q {
}
