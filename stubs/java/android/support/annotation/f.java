// Stand-in for the shortened support annotation that ResourceIds.Attrs uses on its fields.
package android.support.annotation;

public @interface f {
}
