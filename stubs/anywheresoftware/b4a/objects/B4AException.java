// Stand-in for the B4A runtime's Exception object (not served by any registry).
package anywheresoftware.b4a.objects;

public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
