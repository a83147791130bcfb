package net.galletro;

import g.a.f_2;

import l.c0;

import r.w.d_2;
import r.w.s_2;
import r.w.t;

public interface DownloadApi {

    @d_2
    @s_2
    f_2<c0> downloadFile(@t String url);
}
