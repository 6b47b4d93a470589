package app.network.api;

import app.text.j0;

import l.c0;
import l.j0.f_2;

public interface RandomApi {
    @f_2("random")
    Object fetchRandom(g.n.d_2 <? super c0 <j0>> continuation);
}
