package x.l.a.n.a;

/**
 * app.nova.fade.c (CollectionUtils) under its original R8 package; its callers reach the inherited static members.
 */
public class c extends app.nova.fade.c {
}
