{"views": [
  {"name": "autozijkant", "type": "ImageView", "left": 60, "top": 20, "width": 200, "height": 200, "image": "auto zijkant.png"},
  {"name": "slidebarverticaldampfront", "type": "b4a.jrzvcu.slidebarvertical", "left": 48, "top": 20, "width": 48, "height": 200, "event": "SlideBarVerticalDampFront"},
  {"name": "slidebarverticaldamprear", "type": "b4a.jrzvcu.slidebarvertical", "left": 224, "top": 20, "width": 48, "height": 200, "event": "SlideBarVerticalDampRear"},
  {"name": "btncomfort", "type": "Button", "left": 48, "top": 260, "width": 224, "height": 40, "text": "Comfort", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnComfort"},
  {"name": "btnsport", "type": "Button", "left": 48, "top": 310, "width": 224, "height": 40, "text": "Sport", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnSport"},
  {"name": "imageviewdampingbarfrontright", "type": "ImageView", "left": 48, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewdampingbarfrontleft", "type": "ImageView", "left": 48, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewdampingbarrearright", "type": "ImageView", "left": 224, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewdampingbarrearleft", "type": "ImageView", "left": 224, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "paneldampingfrontright", "type": "Panel", "left": 92, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "paneldampingfrontleft", "type": "Panel", "left": 92, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "paneldampingrearright", "type": "Panel", "left": 268, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "paneldampingrearleft", "type": "Panel", "left": 268, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"}
]}
