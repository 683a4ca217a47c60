/*
 * Checks the query strings of several endpoint calls. Each request check splits the string on "&"
 * and tests, segment by segment, that each segment contains an expected parameter name, so both
 * the count and the order must match. Names are matched by substring, not exactly. The checks
 * chain through (retour) ? test : retour, so after the first failure no later segment is read,
 * which keeps the size check ahead of every get. checkFfpRequest adds a second pass that compares
 * values with a map of expected values and a date pattern.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.common.enums.EventTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class OffreService extends ABPService {
	protected static Logger logger = Logger.getLogger(OffreService.class);

	/**
	 * Uses String.split, so an empty request yields one empty segment and fails the count check.
	 * Example: "lineId=1&originId=2&home=true&showPromotions=true" gives four segments, each
	 * containing its expected name, so the result is true.
	 */
	public Boolean checkBestRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck) {
		Boolean retour = true;
		String[] parameters = request.split("&");
		// Once this size test fails, the ternaries skip every index below, so a three-segment
		// request never reaches parameters[3].
		retour = (retour) ? parameters.length == 4 : retour;
		retour = (retour) ? parameters[0].contains("lineId") : retour;
		retour = (retour) ? parameters[1].contains("originId") : retour;
		retour = (retour) ? parameters[2].contains("home") : retour;
		retour = (retour) ? parameters[3].contains("showPromotions") : retour;

		return retour;
	}

	public Boolean checkBestResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBestHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBestHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	/**
	 * Follows the same scheme as checkBestRequest, but with five parameters, and a failure is
	 * logged.
	 */
	public Boolean checkEptRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck) {
		Boolean retour = true;
		String[] parameters = request.split("&");
		retour = (retour) ? parameters.length == 5 : retour;
		retour = (retour) ? parameters[0].contains("lineId") : retour;
		retour = (retour) ? parameters[1].contains("originId") : retour;
		retour = (retour) ? parameters[2].contains("clockStatus") : retour;
		retour = (retour) ? parameters[3].contains("includeAllMarkets") : retour;
		retour = (retour) ? parameters[4].contains("status") : retour;
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel ept");
		}

		return retour;
	}

	public Boolean checkEptResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkEptHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkEptHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	/**
	 * An empty result from splitWithDelimiter counts as a failure. Otherwise exactly seven
	 * segments are expected, so a six-segment request fails at the size check and no segment is
	 * read.
	 */
	public Boolean checkSportsbookdataCurrentRequest(AbstractRunContext runContext, String request,
			Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			retour = (retour) ? listToStudy.size() == 7 : retour;
			retour = (retour) ? listToStudy.get(0).contains("lineId") : retour;
			retour = (retour) ? listToStudy.get(1).contains("originId") : retour;
			retour = (retour) ? listToStudy.get(2).contains("includeEventsWithNoClock") : retour;
			retour = (retour) ? listToStudy.get(3).contains("includeHomeBanner") : retour;
			retour = (retour) ? listToStudy.get(4).contains("loggedInState") : retour;
			retour = (retour) ? listToStudy.get(5).contains("showPromotions") : retour;
			retour = (retour) ? listToStudy.get(6).contains("tags") : retour;
		} else {
			retour = false;
		}
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel sportbookdata current");
		}
		return retour;
	}

	public Boolean checkSportsbookdataCurrentResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkSportsbookdataCurrentHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkSportsbookdataCurrentHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	/**
	 * Matches a timestamp at the start of the string, written with URL-encoded separators. It
	 * expects a four-digit year, two-digit month and day, 'T' and a two-digit hour. Then come
	 * %3A00 twice (encoded-colon minutes and seconds, both fixed at 00), %2B (an encoded plus) and
	 * a four-digit offset, as in 1234-56-78T12%3A00%3A00%2B0100. Only the start is anchored, so
	 * trailing text is accepted, and the digits are not checked as calendar values.
	 */
	private static final String FFP_DATE_REGEX = "^[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}(%3A00){2}%2B[0-9]{4}";
	private static final Pattern FFP_DATE_REGEX_PATTERN = Pattern.compile(FFP_DATE_REGEX);

	/**
	 * typeCompet must be non-null, because switching on a null enum throws NullPointerException.
	 * The first five segments are common to all types. RANK then needs exactly seven segments
	 * ending in showPromotions and startTime, and GAME exactly nine with eventsPerPage, pageIndex,
	 * showPromotions and startTime. Any other type fails.
	 */
	public boolean checkFfpRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck,
			EventTypeEnum typeCompet) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			// The first five parameters are shared by all types. A list with fewer than five
			// entries fails before any get().
			retour = listToStudy.size() >= 5 && listToStudy.get(0).contains("lineId");
			retour = (retour) ? listToStudy.get(1).contains("originId") : retour;
			retour = (retour) ? listToStudy.get(2).contains("breakdownEventsIntoDays") : retour;
			retour = (retour) ? listToStudy.get(3).contains("eType") : retour;
			retour = (retour) ? listToStudy.get(4).contains("endTime") : retour;
			// Example: a RANK request with nine segments passes the shared checks, then size() ==
			// 7 sets false and the remaining RANK tests are skipped.
			switch (typeCompet) {
			case RANK:
				retour = (retour) ? listToStudy.size() == 7 : retour;
				retour = (retour) ? listToStudy.get(5).contains("showPromotions") : retour;
				retour = (retour) ? listToStudy.get(6).contains("startTime") : retour;
				break;
			case GAME:
				retour = (retour) ? listToStudy.size() == 9 : retour;
				retour = (retour) ? listToStudy.get(5).contains("eventsPerPage") : retour;
				retour = (retour) ? listToStudy.get(6).contains("pageIndex") : retour;
				retour = (retour) ? listToStudy.get(7).contains("showPromotions") : retour;
				retour = (retour) ? listToStudy.get(8).contains("startTime") : retour;
				break;

			default:
				logger.error("La valeur n'est pas correcte pour le paramètre eType ");
				retour = false;
				break;
			}

			// Value checks run only when expected values are given and the structural checks
			// passed, and each mismatch sets false on its own.
			if (valuesToCheck != null && retour) {
				String value;
				// eventPerPage only for game type
				String eventPerPage = listToStudy.get(5);
				value = eventPerPage.substring(eventPerPage.indexOf("=") + 1).trim();

				if (EventTypeEnum.GAME.equals(typeCompet)) {
					// The comparison ignores case. A missing map key yields null, which never
					// equals the value, so the check fails.
					if (!value.equalsIgnoreCase(valuesToCheck.get("eventsPerPage"))) {
						logger.error("La valeur n'est pas correcte pour le paramètre eventPerPage " + value);
						retour = false;
					}
				}

				// The expected eType comes from the "RankeType" or "GameeType" entry, depending on
				// the type. The default branch is not reached here, because the first switch
				// already set false for every other type.
				String eType = listToStudy.get(3);
				value = eType.substring(eType.indexOf("=") + 1).trim();
				switch (typeCompet) {
				case RANK:
					if (!value.equalsIgnoreCase(valuesToCheck.get("RankeType"))) {
						logger.error("La valeur n'est pas correcte pour le paramètre eType pour un rank " + value);
						retour = false;
					}
					break;
				case GAME:
					if (!value.equalsIgnoreCase(valuesToCheck.get("GameeType"))) {
						logger.error("La valeur n'est pas correcte pour le paramètre eType pour un game " + value);
						retour = false;
					}
					break;
				default:
					logger.error("La valeur n'est pas correcte pour le paramètre eType " + value);
					retour = false;
					break;
				}

				// pageIndex only for game type

				String pageIndex = listToStudy.get(6);
				value = pageIndex.substring(pageIndex.indexOf("=") + 1).trim();

				if (EventTypeEnum.GAME.equals(typeCompet)) {
					if (!value.equalsIgnoreCase(valuesToCheck.get("pageIndex"))) {
						logger.error("La valeur n'est pas correcte pour le paramètre pageIndex " + value);
						retour = false;
					}
				}

				// endTime is matched against FFP_DATE_REGEX_PATTERN only, not against
				// valuesToCheck, and a mismatch sets false on its own.
				String endTime = listToStudy.get(4);
				value = endTime.substring(endTime.indexOf("=") + 1).trim();

				Matcher matcherLine = FFP_DATE_REGEX_PATTERN.matcher(value);
				if (!matcherLine.find()) {
					logger.error("La valeur n'est pas correcte pour le paramètre endTime " + value);
					retour = false;
				}
				// startTime sits at index 6 for RANK and index 8 for GAME, the last segment in
				// both layouts, and must match the same date pattern.
				switch (typeCompet) {
				case RANK:
					String startTime = listToStudy.get(6);
					value = startTime.substring(startTime.indexOf("=") + 1).trim();
					break;

				case GAME:
					startTime = listToStudy.get(8);
					value = startTime.substring(startTime.indexOf("=") + 1).trim();
					break;

				default:
					break;
				}

				matcherLine = FFP_DATE_REGEX_PATTERN.matcher(value);
				if (!matcherLine.find()) {
					logger.error("La valeur n'est pas correcte pour le paramètre startTime " + value);
					retour = false;
				}

			}
		} else {
			retour = false;
		}
		// This summary line is logged in addition to any specific message above, for structural
		// and value failures alike.
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel ff/p");
		}
		return retour;
	}

	public Boolean checkBoostedGridsRequest(AbstractRunContext runContext, String request,
			Map<String, String> valuesToCheck) {
		return false;
	}

	public Boolean checkBoostedGridsResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridsHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridsHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridRequest(AbstractRunContext runContext, String request,
			Map<String, String> valuesToCheck) {
		return false;
	}

	public Boolean checkBoostedGridResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGrideaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	/**
	 * Uses the same seven-parameter layout and rules as checkSportsbookdataCurrentRequest; only
	 * the log message differs.
	 */
	public Boolean checkSportsbookdataDeltaRequest(AbstractRunContext runContext, String request,
			Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			retour = (retour) ? listToStudy.size() == 7 : retour;
			retour = (retour) ? listToStudy.get(0).contains("lineId") : retour;
			retour = (retour) ? listToStudy.get(1).contains("originId") : retour;
			retour = (retour) ? listToStudy.get(2).contains("includeEventsWithNoClock") : retour;
			retour = (retour) ? listToStudy.get(3).contains("includeHomeBanner") : retour;
			retour = (retour) ? listToStudy.get(4).contains("loggedInState") : retour;
			retour = (retour) ? listToStudy.get(5).contains("showPromotions") : retour;
			retour = (retour) ? listToStudy.get(6).contains("tags") : retour;
		} else {
			retour = false;
		}
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel sportbookdata delta");
		}
		return retour;
	}

	public Boolean checkSportsbookdataDeltaResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkSportsbookdataDeltaHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkSportsbookdataDeltaHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	/**
	 * Requires six segments ending with pageIndex and showPromotions. Unlike checkFfpRequest, no
	 * values are compared.
	 */
	public boolean checkNextRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			retour = (retour) ? listToStudy.size() == 6 : retour;
			retour = (retour) ? listToStudy.get(0).contains("lineId") : retour;
			retour = (retour) ? listToStudy.get(1).contains("originId") : retour;
			retour = (retour) ? listToStudy.get(2).contains("breakdownEventsIntoDays") : retour;
			retour = (retour) ? listToStudy.get(3).contains("eType") : retour;
			retour = (retour) ? listToStudy.get(4).contains("pageIndex") : retour;
			retour = (retour) ? listToStudy.get(5).contains("showPromotions") : retour;
		} else {
			retour = false;
		}
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel next");
		}
		return retour;
	}

	public Boolean checkNextResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkNextHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkNextHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	/**
	 * Exactly one segment is allowed, and it must contain "sport", so "sport=1&x=2" fails on the
	 * count.
	 */
	public boolean checkLeaguesRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			retour = (retour) ? listToStudy.size() == 1 : retour;
			retour = (retour) ? listToStudy.get(0).contains("sport") : retour;
		} else {
			retour = false;
		}
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel leagues");
		}
		return retour;
	}

	public Boolean checkleaguesResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkleaguesHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkLeaguesHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}
}
