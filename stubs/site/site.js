// Site under test: closes the privacy pop-in, then asks the back-end (stubs.BackendServer) for a token,
// the adverts, the live events and the next events, and shows them.
document.getElementById('popin_tc_privacy_button_2').addEventListener('click', function () {
  document.getElementById('popin_tc_privacy').classList.add('hidden');
});

function element(tag, attrs, content) {
  var el = document.createElement(tag);
  Object.keys(attrs).forEach(function (k) { el.setAttribute(k, attrs[k]); });
  el.textContent = content;
  return el;
}

fetch('/lvs-api/acc/token', { method: 'POST' })
  .then(function (r) { return r.json(); })
  .then(function (token) {
    fetch('/lvs-api/cms/adverts?lineId=1&originId=3', { headers: { 'X-LVS-HSToken': token.hsToken } })
      .then(function (r) { return r.json(); })
      .then(function (adverts) {
        adverts.forEach(function (ad) {
          document.getElementById('adverts').appendChild(element('a', { 'class': 'swiper-slide', href: ad.url }, ad.title));
        });
      });
    fetch('/lvs-api/sportsbookdata/current/events/live/topmarket?lineId=1&originId=3', { headers: { 'X-LVS-HSToken': token.hsToken } })
      .then(function (r) { return r.json(); })
      .then(function (current) {
        (current.items || []).forEach(function (event) {
          document.getElementById('lives').appendChild(element('wpsel-event-live-normal', { 'data-test': 'wpsel-event-live-normal' }, event.desc));
        });
      });
    return fetch('/lvs-api/next/10/p240?originId=3&lineId=1&breakdownEventsIntoDays=true&eType=G&pageIndex=0&showPromotions=true', { headers: { 'X-LVS-HSToken': token.hsToken } });
  })
  .then(function (r) { return r.json(); })
  .then(function (next) {
    next.items.forEach(function (event) {
      var bloc = element('wpsel-event-main-normal', { 'data-test': 'wpsel-event-main-normal' }, '');
      bloc.appendChild(element('p', { 'data-test': 'wpsel-event-title', 'class': 'wpsel-desc' }, event.desc));
      document.getElementById('events').appendChild(bloc);
    });
  });
