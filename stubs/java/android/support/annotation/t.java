// Stand-in for the shortened support annotation that ResourceIds.Animations uses on its fields.
package android.support.annotation;

public @interface t {
}
