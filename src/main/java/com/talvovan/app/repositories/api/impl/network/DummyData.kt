/*
 * Holds fixed sample data for the network layer: short vendor records, top-vendor copies that add
 * a rating, search results grouped by type, services tied to one country and city, and a map from
 * vendor id to its services. Every value is a companion-object property, built once in declaration
 * order, and later properties read earlier ones, so a property must be declared after everything
 * it references. Callers only read these values; nothing here changes them after creation.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.Breadcrumb
import com.talvovan.app.model.City
import com.talvovan.app.model.Coordinates
import com.talvovan.app.model.Icon
import com.talvovan.app.model.SearchResponse
import com.talvovan.app.model.SearchType
import com.talvovan.app.model.Service
import com.talvovan.app.model.TopVendor
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.repositories.api.impl.network.models.RemoteImage

/**
 * Has no instance members; everything is reached through the companion, for example
 * DummyData.topVendors.
 */
class DummyData {

    companion object {

        /**
         * Plain query strings with no ids or vendors attached.
         */
        val dummyPopularRequests = listOf(
            "cameras", "flowers", "iphone"
        )

        /**
         * Starts from VendorShort.EMPTY and overrides only the listed fields, so any field not
         * named keeps the EMPTY value. The logo passes three URLs while the cover passes one, so
         * RemoteImage accepts both forms.
         */
        val vendor61 = VendorShort.EMPTY.copy(
            id = 61,
            name = "Demo MOC Vendor",
            logo = RemoteImage(
                "https://media-stage.example/company_logos/61-1636024948469730468.jpeg",
                "https://media-stage.example/company_logos/thumbnails/61-1636024948469730468.jpeg",
                "https://media-stage.example/company_logos/thumbnailstiny/61-1636024948469730468.jpeg"
            ),
            cover = RemoteImage(
                "https://media-stage.example/company_covers/medium/61-1636024948469981540.jpeg"
            ),
            type = Vendor.Type.VENDOR
        )

        val vendor62 = VendorShort.EMPTY.copy(
            id = 62,
            name = "Vendor to test issue",
            logo = RemoteImage(
                "https://media-stage.example/company_logos/62-1636549390553585751.jpeg",
                "https://media-stage.example/company_logos/thumbnails/62-1636549390553585751.jpeg",
                "https://media-stage.example/company_logos/thumbnailstiny/62-1636549390553585751.jpeg"
            ),
            cover = RemoteImage(
                "https://media-stage.example/company_covers/medium/62-1636549390564112371.jpeg"
            ),
            type = Vendor.Type.VENDOR
        )

        /**
         * Uses Vendor.Type.MY_HOME instead of VENDOR and id 0, and is the vendor attached to every
         * unit search result below.
         */
        val vendor0 = VendorShort.EMPTY.copy(
            id = 0,
            name = "MyHome",
            logo = RemoteImage("https://media.example/sources/mail-logo-en.png"),
            cover = RemoteImage("https://media.example/company_covers/medium/127266323_696997647615387_7583257814670432362_n.jpg"),
            type = Vendor.Type.MY_HOME,
        )

        /**
         * Sets a logo but no cover, so cover stays at the EMPTY default, which is then copied into
         * topVendor32.
         */
        val vendor32 = VendorShort.EMPTY.copy(
            id = 32,
            name = "Time Clean",
            logo = RemoteImage("https://media-stage.example/company_logos/32-1594281776544706945.jpeg"),
            type = Vendor.Type.VENDOR,
        )

        val vendor8 = VendorShort.EMPTY.copy(
            id = 8,
            name = "Vendor 1",
            logo = RemoteImage(
                "https://media-stage.example/company_logos/8-1585568478056159545.png",
                "https://media-stage.example/company_logos/thumbnails/8-1585568478056159545.png",
                "https://media-stage.example/company_logos/thumbnailstiny/8-1585568478056159545.png"
            ),
            cover = RemoteImage(
                "https://media-stage.example/company_covers/medium/8-1583935196552827923.jpeg"
            ),
            type = Vendor.Type.VENDOR
        )

        /**
         * The first two arguments are positional, so they fill the first two parameters of
         * TopVendor's copy; reordering those parameters would shift id and name into the wrong
         * fields.
         */
        val topVendor0 = TopVendor.EMPTY.copy(
            vendor0.id,
            vendor0.name,
            logo = vendor0.logo,
            cover = vendor0.cover,
            type = vendor0.type,
            rating = Vendor.VendorRating("4.4", 123)
        )

        /**
         * Same rating as every other top vendor, so sorting by rating gives no fixed order among
         * them.
         */
        val topVendor8 = TopVendor.EMPTY.copy(
            vendor8.id,
            vendor8.name,
            logo = vendor8.logo,
            cover = vendor8.cover,
            type = vendor8.type,
            rating = Vendor.VendorRating("4.4", 123)
        )

        val topVendor32 = TopVendor.EMPTY.copy(
            vendor32.id,
            vendor32.name,
            logo = vendor32.logo,
            cover = vendor32.cover,
            type = vendor32.type,
            rating = Vendor.VendorRating("4.4", 123)
        )

        val topVendor61 = TopVendor.EMPTY.copy(
            vendor61.id,
            vendor61.name,
            logo = vendor61.logo,
            cover = vendor61.cover,
            type = vendor61.type,
            rating = Vendor.VendorRating("4.4", 123)
        )

        val topVendor62 = TopVendor.EMPTY.copy(
            vendor62.id,
            vendor62.name,
            logo = vendor62.logo,
            cover = vendor62.cover,
            type = vendor62.type,
            rating = Vendor.VendorRating("4.4", 123)
        )

        /**
         * Lists all five vendors defined above, in id order 0, 8, 32, 61, 62.
         */
        val topVendors = listOf(topVendor0, topVendor8, topVendor32, topVendor61, topVendor62)

        /**
         * Each icon takes the vendor logo's tiny thumbnail URL as its first value; if the logo or
         * that URL is null, the elvis operator yields an empty string, and the second value is
         * always empty.
         */
        val dummyVendorSearchResult = listOf(
            SearchResponse(
                id = vendor61.id,
                type = SearchType.VENDOR,
                icon = Icon(vendor61.logo?.thumbnailTinyUrl ?: "", ""),
                name = vendor61.name,
                vendor = vendor61,
            ),
            SearchResponse(
                id = vendor8.id,
                type = SearchType.VENDOR,
                icon = Icon(vendor8.logo?.thumbnailTinyUrl ?: "", ""),
                name = vendor8.name,
                vendor = vendor8,
            ),
        )

        /**
         * Unit results reverse the icon layout: the first Icon value is empty and the second
         * carries a key string. The Breadcrumb here also has an empty second value.
         */
        val dummyUnitsSearchResult = listOf(
            SearchResponse(
                id = 26,
                type = SearchType.UNIT,
                icon = Icon("", "unit_camera"),
                name = "Cameras Maintenance",
                breadcrumb = Breadcrumb("Cameras", ""),
                vendor = vendor0,
            ),
            SearchResponse(
                id = 2201,
                type = SearchType.UNIT,
                icon = Icon("", "unit_flowers"),
                name = "Flowers",
                breadcrumb = Breadcrumb("Flowers", ""),
                vendor = vendor32,
            ),
        )

        /**
         * Both issue results point to vendor8 and share a blank Icon, so only id, name and
         * breadcrumb tell them apart.
         */
        val dummyIssuesSearchResult = listOf(
            SearchResponse(
                id = 3078,
                type = SearchType.ISSUE,
                icon = Icon("", ""),
                name = "Ahmad Tea Jasmine Romance 2g",
                breadcrumb = Breadcrumb("Service goods", "Green tea"),
                vendor = vendor8,
            ),
            SearchResponse(
                id = 9369,
                type = SearchType.ISSUE,
                icon = Icon("", ""),
                name = "Ahmad Tea Jasmine Romance 2gx20",
                breadcrumb = Breadcrumb("Food", "Tea"),
                vendor = vendor8,
            ),
        )

        /**
         * Base service that fixes country and city; the services below copy it, so changing it
         * changes the location of all three.
         */
        val kwService = Service.EMPTY.copy(
            country = AddressCountry(1, "Kuwait", "KW"),
            city = City(3, "Kuwait", "Kuwait", "KUWAIT", Coordinates(29.369722, 47.978333), null)
        )

        /**
         * workerName and priceNote use raw string literals, so any backslash inside would stay
         * literal rather than start an escape.
         */
        val service150 = kwService.copy(
            id = 150,
            name = "Service photography",
            icon = Icon("", "service_photography"),
            workerName = """Photographer""",
            priceNote = """Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisid t a""",
            isVendor = true,
        )

        /**
         * priceNote is not set, so it keeps kwService's value.
         */
        val service103 = kwService.copy(
            id = 103,
            name = "Service Goods",
            icon = Icon("", "service_pest_control"),
            workerName = """Pass""",
            isVendor = true,
        )

        /**
         * Also leaves priceNote at kwService's value.
         */
        val service101 = kwService.copy(
            id = 101,
            name = "Networking",
            icon = Icon("", "service_sanitization_v1"),
            workerName = """Networker""",
            isVendor = true,
        )

        /**
         * Keys are Long literals matching vendor61 and vendor8; a lookup for vendors 0, 32 or 62
         * returns null. service150 appears in both lists as the same object.
         */
        val vendorServices = mapOf(
            61L to listOf(service150),
            8L to listOf(service150, service101, service103)
        )

    }
}
