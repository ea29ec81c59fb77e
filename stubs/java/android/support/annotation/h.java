// Stand-in for the shortened support annotation that ResourceIds.Menus uses on its fields.
package android.support.annotation;

public @interface h {
}
