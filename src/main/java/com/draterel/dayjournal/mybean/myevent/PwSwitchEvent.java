package com.draterel.dayjournal.mybean.myevent;

//password auth switch data changed.
public class PwSwitchEvent {
}
