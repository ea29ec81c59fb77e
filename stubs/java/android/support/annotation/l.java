// Stand-in for the shortened support annotation that ResourceIds.Layouts uses on its fields.
package android.support.annotation;

public @interface l {
}
