/*
 * Stand-in for flexiblecalendar's Event (com.p_v.flexiblecalendar): only the members this app
 * calls; not the library. What a day of the calendar holds; a day with an Event gets a mark.
 */
package com.p_v.flexiblecalendar.entity;

public interface Event {

    String getCount();

    String getEventTitle();

    String getExpiryDate();
}
