// Stand-in for the B4A runtime's Intent object (not served by any registry).
package anywheresoftware.b4a.objects;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.content.Intent> {
}
