package app.core;

/**
 * 无成员的空类。
 */
public class EmptyHolder4 {
}
