// Stand-in for the options a Play services client of variant 2 takes (type only).
package app.common;

import app.gms.ClientOptions;

public class ServiceOptions implements ClientOptions {
}
