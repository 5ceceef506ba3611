/*
 * Empty marker interface; implementing types take on no required members.
 */
package schemas

interface Schema
