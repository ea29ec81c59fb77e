// Stand-in for the shortened support annotation that ResourceIds.Texts uses on its fields.
package android.support.annotation;

public @interface ah {
}
