package com.draterel.dayjournal.mybean.myevent;

/*
    someone change the diary ui state, should call refresh load
* */
public class DiaryUpdateEv {
}
