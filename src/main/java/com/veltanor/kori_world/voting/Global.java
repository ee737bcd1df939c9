/*
 * Holds shared static settings: the event code, server endpoint strings, and login and lecture
 * flags.
 */
package com.veltanor.kori_world.voting;

public class Global {
    public static String CODE = "ksc2019s";
    static String ip = "203.0.113.10";
    static String AGENDA_URL = "http://" + ip +"/feedback/allergy/agenda.asp";
    static String FEED_BACK_URL ="https://vote-server.example:4447/voting/php/feedback/view.php?id=";
    static String QUESTION_URL ="https://vote-server.example:4447/voting/php/question/post.php";
    /**
     * Built once, when the class is initialised. Reassigning CODE later does not change this
     * string.
     */
    public static String LECTURE_LIST = "https://vote-server.example:4447/voting/php/session/get_session.php?code=" + CODE;
    static boolean ISLOGIN = false;
    static boolean ISLECTURE = true;

}
