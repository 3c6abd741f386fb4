/*
 * Declares the ad actions a player offers: clicking with an f.a builder customizer, skipping, and
 * reading the current ad and its position.
 */
package player.ads.controller;

import app.player.model.AdInfo;

import c0.p;
import c0.x.b.l;

import w.d.b.f;

public interface AdController {
    void click(l<? super f.a, p> customize);

    Long getAdPosition();

    AdInfo getCurrentAd();

    void skip();
}
