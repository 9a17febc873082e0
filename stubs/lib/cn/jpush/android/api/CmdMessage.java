// Stand-in for the JPush SDK (cn.jpush.android): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
