// Stand-in for the B4X library module XUI Views (not served by any registry). Nothing in the
// project calls its members, so the module is bare.
package b4a.jrzvcu;

public class xuiviewsutils {
}
