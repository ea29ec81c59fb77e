// Stand-in for the shortened support annotation that ResourceIds.Dimensions uses on its fields.
package android.support.annotation;

public @interface m {
}
